/*
 * Base view model holding two LiveData streams that screens observe: an error message and a
 * loading flag. handleError turns the loading flag off and publishes the exception's text.
 */
package com.dalratra.emptyfoldercleaner.ui.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public class BaseViewModel extends ViewModel {

   public BaseViewModel() {}

  /**
   * The getter returns the mutable type, so observers and subclasses can also set the value
   * directly.
   */
  private final MutableLiveData<String> errorMessage = new MutableLiveData<>();
  public final  MutableLiveData<String> getErrorMessage() {
    return errorMessage;
  }

  private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
  public final  MutableLiveData<Boolean> getLoading() {
    return loading;
  }

  private void postError(String message) {
    // postValue may be called off the main thread, and observers receive the value later on the
    // main thread.
    errorMessage.postValue(message);
  }

  public final void handleError(Exception exception) {
    setLoading(false);

    if (!(exception instanceof TimeoutException) && !(exception instanceof SocketTimeoutException)
        && !(exception instanceof UnknownHostException)) {
      // Result is unused; the posted error is always the exception's text
      boolean isHttpError = exception instanceof HttpException;
    }
    postError(exception.toString());
  }

  public final void setLoading(boolean visible) {
    loading.postValue(visible);
  }
}
