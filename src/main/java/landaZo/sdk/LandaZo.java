/*
 * Static Java entry points of the SDK that forward each request to the single LandaZoSdkManager
 * instance and adapt its replies. Asynchronous results arrive as LandaZoResponse values, which
 * each method splits into two cases. A Success passes its data to callback.onSuccess; an Error has
 * its throwable turned into a SpotException by toSpotException before callback.onFailure.
 * shouldClearSession is shared static state: only clearSession reads and resets it, passing it to
 * the manager's init, while init always passes false.
 */
package landaZo.sdk;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import landaZo.common.SpotCallback;
import landaZo.common.SpotException;
import landaZo.common.SpotLayoutListener;
import landaZo.common.SpotVoidCallback;
import landaZo.common.customui.CustomUIDelegate;
import landaZo.common.login.LoginDelegate;
import landaZo.common.model.CompleteSSOResponse;
import landaZo.common.model.StartSSOResponse;
import landaZo.common.options.ConversationOptions;
import landaZo.core.LandaZoSdkManager;
import landaZo.core.data.remote.model.responses.LandaZoResponse;

public class LandaZo {
  /**
   * Public and writable by any caller, but it takes effect only at the next clearSession call,
   * which consumes it.
   */
  public static Boolean shouldClearSession = false;
  public static void completeSSO(String token, SpotCallback<CompleteSSOResponse> callback) {
    // The callback type returns a value, so the lambda ends with return null. The two checks are
    // separate ifs, so a response that is neither Success nor Error reaches neither callback.
    // Exceptions thrown inside, including from callback.onSuccess, are caught and delivered
    // through onFailure.
    LandaZoSdkManager.Companion.getInstance().completeSSO(token , response -> {
      try {
        if (response instanceof LandaZoResponse.Success) {
          CompleteSSOResponse completeSSOResponse =
                  ((LandaZoResponse.Success<CompleteSSOResponse>) response).getData();
          callback.onSuccess(completeSSOResponse);
        }
        if (response instanceof LandaZoResponse.Error) {
          Throwable error = ((LandaZoResponse.Error<CompleteSSOResponse>) response).getError();
          callback.onFailure(toSpotException(error));
        }
      } catch (Exception exception) {
        callback.onFailure(toSpotException(exception));
      }
      return null;
    });
  }


  /**
   * Gives callers one exception type. An existing SpotException is returned as is, so it is never
   * wrapped twice; anything else, such as an IllegalStateException, is wrapped in a new
   * SpotException built from it.
   */
  private static SpotException toSpotException(Throwable throwable) {
    if (throwable instanceof SpotException) {
      return (SpotException) throwable;
    } else {
      return new SpotException(throwable);
    }
  }


  public static void getConversationIntent(
          Context context,
          String spotId,
          ConversationOptions options,
          SpotCallback<Intent> callback) {
      // Any response that is not a Success is handled as an Error here. There is no try block,
      // unlike completeSSO, so an exception thrown inside this lambda does not reach onFailure.
      LandaZoSdkManager.Companion.getInstance().getConversationIntent(context, spotId, options, response -> {
          if (response instanceof LandaZoResponse.Success) {
              Intent intent = ((LandaZoResponse.Success<Intent>) response).getData();
              callback.onSuccess(intent);
          } else {
              Throwable error = ((LandaZoResponse.Error<Intent>) response).getError();
              callback.onFailure(toSpotException(error));
          }
          return null;
      });
  }

  public static void getConversationFragment(
          String spotId,
          ConversationOptions options,
          SpotCallback<Fragment> callback,
          SpotLayoutListener spotLayoutListener) {
      // Delegates to the manager's getPreConversationFragment, passing spotLayoutListener along
      // with the options; on success the result reaches the callback as a Fragment.
      LandaZoSdkManager.Companion.getInstance().getPreConversationFragment(spotId, options, spotLayoutListener, response -> {
          if (response instanceof LandaZoResponse.Success) {
              Fragment intent = ((LandaZoResponse.Success<Fragment>) response).getData();
              callback.onSuccess(intent);
          } else {
              Throwable error = ((LandaZoResponse.Error<Fragment>) response).getError();
              callback.onFailure(toSpotException(error));
          }
          return null;
      });
  }


  // Hands the pending flag to the SDK manager, then resets it.
  public static synchronized void clearSession(Context context, String spotId) {
      // Passes the application context, so the manager receives the process-wide Context instead
      // of whatever shorter-lived one the caller held.
      LandaZoSdkManager.Companion.getInstance().init(context.getApplicationContext(), spotId, shouldClearSession, null);
      shouldClearSession = false;
  }

  public static void logout(SpotVoidCallback callback) {
    // A Success carries no data here, so onSuccess takes no arguments. The else-if means at most
    // one of the two callbacks runs from these checks.
    LandaZoSdkManager.Companion.getInstance().logout(response -> {
      try {
        if (response instanceof LandaZoResponse.Success) {
          callback.onSuccess();
        } else if (response instanceof LandaZoResponse.Error) {
          Throwable error = ((LandaZoResponse.Error<Unit>) response).getError();
          callback.onFailure(toSpotException(error));
        }
      } catch (Exception exception) {
        callback.onFailure(toSpotException(exception));
      }
      return null;
    });
  }

  /**
   * Starts the SDK for the given spot: builds its components and fetches the remote config.
   */
  public static void init(Context context, String spotId) {
    // Uses the application context, as clearSession does, with the clear flag fixed to false
    // regardless of shouldClearSession.
    LandaZoSdkManager.Companion.getInstance().init(context.getApplicationContext(), spotId, false, null);
  }

  public static void setCustomUIDelegate(CustomUIDelegate customUIDelegate) {
    LandaZoSdkManager.Companion.getInstance().setCustomUIDelegate(customUIDelegate);
  }

  public static void setLoginDelegate(LoginDelegate loginDelegate) {
      LandaZoSdkManager.Companion.getInstance().setLoginDelegate(loginDelegate);
  }

  public static void startSSO(SpotCallback<StartSSOResponse> callback) {
      // Handles responses the same way as completeSSO: separate Success and Error checks inside a
      // try that sends any exception to onFailure.
      LandaZoSdkManager.Companion.getInstance().startSSO("", response -> {
          try {
              if (response instanceof LandaZoResponse.Success) {
                  StartSSOResponse startSSOResponse =
                          ((LandaZoResponse.Success<StartSSOResponse>) response).getData();
                  callback.onSuccess(startSSOResponse);
              }
              if (response instanceof LandaZoResponse.Error) {
                  Throwable error = ((LandaZoResponse.Error<StartSSOResponse>) response).getError();
                  callback.onFailure(toSpotException(error));
              }
          } catch (Exception exception) {
              callback.onFailure(toSpotException(exception));
          }
          return null;
      });
  }
}
