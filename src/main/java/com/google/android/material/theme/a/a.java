package com.google.android.material.theme.a;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

/**
 * Index 0 is android:theme and index 1 is appTheme; method a reads them by these positions.
 */
public class a {

  private static final int[] a = {android.R.attr.theme, R.attr.theme};

  private static final int[] b_3 = {R.attr.materialThemeOverlay};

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
            && !(context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == materialThemeId);
    if (shouldApplyMaterialTheme) {
      Context themedContext = new ContextThemeWrapper(context, materialThemeId);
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
