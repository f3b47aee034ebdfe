package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themes.wrap.view.ThemeWrapper;

import styles.res.values.attrs.ThemeAttrs;

/**
 * Index 0 is android:theme and index 1 is appTheme; method a reads them by these positions.
 */
public class a {

  private static final int[] a = {android.R.attr.theme, ThemeAttrs.appTheme};

  private static final int[] b_3 = {ThemeAttrs.materialTheme};

  private static int a(Context context, AttributeSet attrs) {
    TypedArray attributes = context.obtainStyledAttributes(attrs, a);

    int themeOverlayId = attributes.getResourceId(0, 0);
    int textAppearanceOverlayId = attributes.getResourceId(1, 0);
    attributes.recycle();
    // android:theme wins when set; 0 means neither attribute names a style.
    return themeOverlayId == 0 ? textAppearanceOverlayId : themeOverlayId;
  }

  private static int b(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    // Passing defStyleAttr and defStyleRes lets materialTheme come from a default style, not only
    // the XML attributes.
    TypedArray attributes = context.obtainStyledAttributes(attrs, b_3, defStyleAttr,
        defStyleRes);
    int materialThemeId = attributes.getResourceId(0, 0);
    attributes.recycle();
    return materialThemeId;
  }

  // Wraps the context in the theme from the attributes unless it already uses that theme.
  public static Context c(
      Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    int materialThemeId = b(context, attrs, defStyleAttr, defStyleRes);
    boolean shouldApplyMaterialTheme =
        materialThemeId != 0
            && !(context instanceof ThemeWrapper
            && ((ThemeWrapper) context).getThemeResId() == materialThemeId);
    if (shouldApplyMaterialTheme) {
      Context themedContext = new ThemeWrapper(context, materialThemeId);
      // The overlay is read from the unwrapped context and applied with force true, so its values
      // replace the material theme's.
      int themeOverlayId = a(context, attrs);
      if (themeOverlayId != 0) {
        themedContext.getTheme().applyStyle(themeOverlayId, true);
      }
      return themedContext;
    }
    return context;
  }
}
