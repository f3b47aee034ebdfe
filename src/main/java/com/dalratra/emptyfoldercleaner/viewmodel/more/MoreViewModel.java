/*
 * Stores the marker passed to its constructor and declares no other members.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.more;

import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.marker.Marker;

public final class MoreViewModel extends BaseViewModel {
	private final Marker repository;

	public MoreViewModel(Marker repository) {
		this.repository = repository;
	}
}
