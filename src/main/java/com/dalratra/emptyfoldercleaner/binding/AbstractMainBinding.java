/*
 * Base binding for the main screen. It keeps the ad container, the bottom navigation and the three
 * storage-location rows (device, internal, SD card) that a subclass pulls from the inflated
 * layout. Callers reach these views through the public final fields. setFragment is the hook a
 * subclass implements to receive the screen's fragment.
 */
package com.dalratra.emptyfoldercleaner.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dalratra.emptyfoldercleaner.view.main.MainFragment;

public abstract class AbstractMainBinding extends ViewDataBinding {
  public final FrameLayout adContainer;

  public final BottomNavigationView bottomNav;

  public final LinearLayout deviceLayout;

  public final LinearLayout internalLayout;

  public final LinearLayout sdCardLayout;

  protected AbstractMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, BottomNavigationView bottomNav, AppCompatImageView ivLogo,
      LinearLayout deviceLayout, LinearLayout internalLayout, LinearLayout sdCardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomNav = bottomNav;
    this.deviceLayout = deviceLayout;
    this.internalLayout = internalLayout;
    this.sdCardLayout = sdCardLayout;
  }

  public abstract void setFragment(MainFragment fragment);
}
