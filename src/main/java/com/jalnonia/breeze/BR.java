/*
 * Holds only integer id constants with no behaviour; 0 is reserved and the named ids run from 1 to
 * 44 without gaps, in the alphabetical order of their names.
 */
package com.jalnonia.breeze;

/**
 * Ids of the data binding variables and bindable properties of the app's layouts, as
 * DataBinderMapperImpl.InnerBrLookup names them. 0 (_all) means every property of an object.
 */
public class BR {
  /**
   * No named id reuses 0.
   */
  public static final int _all = 0;

  /**
   * First named id; each following constant is one higher, so every id here is unique.
   */
  public static final int addonTermsAndConditionsViewModel = 1;

  public static final int bonusPointsViewModel = 2;

  public static final int bonusProgress = 3;

  public static final int bookingsViewModel = 4;

  public static final int checkOutViewModel = 5;

  public static final int countryCodePickerViewModel = 6;

  public static final int description = 7;

  public static final int drawable = 8;

  public static final int emailForReceiptViewModel = 9;

  public static final int fabText = 10;

  public static final int fabTextSize = 11;

  public static final int fabVisible = 12;

  public static final int forceUpdateViewModel = 13;

  public static final int image1 = 14;

  public static final int image2 = 15;

  public static final int infoBannerIcon = 16;

  public static final int infoText = 17;

  public static final int infoVisible = 18;

  public static final int keyDrawable = 19;

  public static final int loadMobileKeyViewModel = 20;

  public static final int mobileKeyFabImage = 21;

  /**
   * Comes after mobileKeyFabImage (21) because the two names first differ at 'F' versus 's', which
   * keeps the alphabetical order.
   */
  public static final int mobileKeysViewModel = 22;

  public static final int newPasswordViewModel = 23;

  public static final int personalDetailsDialogViewModel = 24;

  public static final int pointTransactionsViewModel = 25;

  public static final int profileViewModel = 26;

  public static final int resetSuccessViewModel = 27;

  public static final int sectionItemActionImage = 28;

  public static final int sectionItemDescription = 29;

  public static final int sectionItemIcon = 30;

  public static final int sectionItemImage = 31;

  public static final int sectionItemImageVisible = 32;

  public static final int sectionItemLinkImage = 33;

  public static final int sectionItemLinkText = 34;

  public static final int sectionItemText = 35;

  public static final int sectionItemTitle = 36;

  public static final int sectionItemValue = 37;

  public static final int text = 38;

  /**
   * Digit suffixes sort after the bare name: text is 38, text1 is 39 and text3 is 40; there is no
   * text2.
   */
  public static final int text1 = 39;

  public static final int text3 = 40;

  public static final int tilHint = 41;

  public static final int title = 42;

  public static final int viewModel = 43;

  /**
   * Last id, 44, so there are 44 named properties and 45 ids counting _all.
   */
  public static final int webViewViewModel = 44;
}
