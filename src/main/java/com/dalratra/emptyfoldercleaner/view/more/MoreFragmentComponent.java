/*
 * Injects MoreFragment; MoreFragment.inject casts its component to this type.
 */
package com.dalratra.emptyfoldercleaner.view.more;

public interface MoreFragmentComponent {
    void inject(MoreFragment moreFragment);
}
