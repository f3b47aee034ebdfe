/*
 * Holds four boolean live-data references that it obtains once from the flag store in its
 * constructor. It then hands them out unchanged through getters.
 */
package com.dalratra.emptyfoldercleaner.viewmodel.feedback;

import androidx.lifecycle.MutableLiveData;

import com.dalratra.emptyfoldercleaner.ui.viewmodels.BaseViewModel;
import com.dalratra.emptyfoldercleaner.state.FlagStore;

public final class FeedbackViewModel extends BaseViewModel {
	private final FlagStore repository;
	private final MutableLiveData<Boolean> sentState;
	private final MutableLiveData<Boolean> ratedState;
	private final MutableLiveData<Boolean> dismissedState;
	private final MutableLiveData<Boolean> shownState;

	public FeedbackViewModel(FlagStore repository) {
		this.repository = repository;
		// The mapping is: sent comes from permission-granted, rated from delete-done, dismissed
		// from clean-running and shown from scan-running; the getters expose each one only under
		// these new names.
		sentState = repository.getPermissionGranted();
		ratedState = repository.getDeleteDone();
		dismissedState = repository.getCleanRunning();
		shownState = repository.getScanRunning();
	}

	public final MutableLiveData<Boolean> getSentState() {
		return sentState;
	}

	public final MutableLiveData<Boolean> getRatedState() {
		return ratedState;
	}

	public final MutableLiveData<Boolean> getDismissedState() {
		return dismissedState;
	}

	public final MutableLiveData<Boolean> getShownState() {
		return shownState;
	}
}
