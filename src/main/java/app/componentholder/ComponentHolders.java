/*
 * Resolves a Hilt component of the requested interface from a holder object. The holder is either
 * the generated component itself or a manager that produces one.
 */
package app.componentholder;

import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;

import javax.annotation.Nonnull;

public final class ComponentHolders
{
    private ComponentHolders()
    {}

    @Nonnull
    public static Object getComponent(Class<?> apiInterface, Object component)
    {
        if (component instanceof GeneratedComponent)
        {
            // cast throws ClassCastException if the component does not implement apiInterface.
            return apiInterface.cast(component);
        }

        else if (component instanceof GeneratedComponentManager)
        {
            // Managers are unwrapped recursively until a GeneratedComponent is reached. A holder
            // of neither kind ends in IllegalStateException naming its class.
            return getComponent(apiInterface, ((GeneratedComponentManager<?>)component).generatedComponent());
        }

        throw new IllegalStateException(String.format("Given component holder %s does not implement %s or %s",
            component.getClass(), GeneratedComponent.class, GeneratedComponentManager.class));
    }
}
