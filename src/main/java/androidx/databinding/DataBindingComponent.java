package androidx.databinding;

/**
 * The component interface the data binding compiler writes into the app. Empty: the app's layouts
 * use only static binding adapters.
 */
public interface DataBindingComponent {
}
