/*
 * Supplies the Unity bridge that the plugin subclass relies on. The constructor uses reflection to
 * look up the UnityPlayer class, its static currentActivity field and its static UnitySendMessage
 * method, and later calls use these cached handles. UnitySendMessage always targets the
 * MANAGER_NAME game object. getActivity reads the current Unity activity and falls back to the
 * _activity field when the field handle is missing or reading it throws. Without the UnityPlayer
 * class the handles stay null, and messages are shown as a toast and logged instead.
 */
package com.peldevik.LYSDK;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class LYSDKPluginBase {

    /** Tag for log message */
    protected static final String TAG = "Prime31";
    /** Unity GameObject name */
    protected static final String MANAGER_NAME = "CmgeManager";

    /** Helps for dealing with UnitySendMessages*/
    private Class<?> _unityPlayerClass;
    /**
     * Cached by the constructor; when it is null, UnitySendMessage switches to its toast-and-log
     * branch.
     */
    private Method _unitySendMessageMethod;
    /**
     * This is a static field, so it is read with the class as a placeholder target; when it is
     * null, getActivity goes straight to _activity.
     */
    private Field _unityPlayerActivityField;

    /**
     * Typed as the subclass so instance() hands back the concrete plugin, one shared object for
     * all callers.
     */
    private static LYSDKPlugin _instance;

    /// <summary>
    /// 构造函数。
    /// </summary>
    public LYSDKPluginBase()
    {
        Log.d("LYSDKPlugin","Create LYSDKPluginBase Instance");
        // get the UnityPlayer class
        try {
            // The lookups run in order, so a failure here leaves all three handles null, and a
            // failure at getField leaves the method handle null as well.
            _unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer");

            // get the currentActivity field that will get us the main Activity
            _unityPlayerActivityField = _unityPlayerClass.getField("currentActivity");

            // reference to the UnitySendMessage method
            _unitySendMessageMethod = _unityPlayerClass.getMethod("UnitySendMessage", String.class, String.class, String.class);
        } catch (ClassNotFoundException e) {
            Log.i(TAG, "could not find UnityPlayer class: " + e.getMessage());
        } catch (NoSuchFieldException e) {
            Log.i(TAG, "could not find currentActivity field: " + e.getMessage());
        } catch (Exception e) {
            // The catch-all also covers a missing UnitySendMessage method, which leaves that
            // handle null while the class and field handles stay set.
            Log.i(TAG, "unkown exception occurred locating getActivity(): " + e.getMessage());
        }
    }
    /// <summary>
    /// 获取唯一实例。
    /// </summary>
    /// <returns>实例。</returns>
    public static LYSDKPlugin instance()
    {
        // The first call creates the object and runs the constructor's lookups; later calls return
        // that same object.
        if (_instance == null) {
            _instance = new LYSDKPlugin();
        }
        return _instance;
    }

    /*
       * 实现android调用unity函数 Android call Unity
       */
    protected void UnitySendMessage(String methodName, String value) {
        // A null value becomes an empty string, so neither the reflective call nor the toast text
        // carries null for it.
        if (value == null)
            value = "";

        // With a method handle the message goes to Unity; without one it is shown as a long toast
        // and logged, which needs getActivity to return an activity.
        if (_unitySendMessageMethod != null) {
            try {
                // The target is null because UnitySendMessage is static; any exception is logged
                // and swallowed, so a failed send never reaches the caller.
                _unitySendMessageMethod.invoke(null, MANAGER_NAME, methodName, value);
            } catch (IllegalArgumentException e) {
                Log.i(TAG, "could not find UnitySendMessage method: " + e.getMessage());
            } catch (IllegalAccessException e) {
                Log.i(TAG, "could not find UnitySendMessage method: " + e.getMessage());
            } catch (InvocationTargetException e) {
                Log.i(TAG, "could not find UnitySendMessage method: " + e.getMessage());
            }
        } else {
            // if we are not in Unity alert the user who is running solo
            Toast.makeText(getActivity(), "UnitySendMessage:\n" + methodName + "\n" + value, Toast.LENGTH_LONG).show();
            Log.i(TAG, "UnitySendMessage: " + MANAGER_NAME + ", " + methodName + ", " + value);
        }
    }

    /*
     * 获取Activity
     */
    protected Activity getActivity() {
        Activity activity = null;
        if (_unityPlayerActivityField != null) {
            try {
                // Field.get ignores its argument for a static field, so passing the class works.
                activity = (Activity) _unityPlayerActivityField.get(_unityPlayerClass);
                if (activity == null) {
                    Log.e(TAG, "Something has gone terribly wrong. The Unity Activity does not exist. This could be due to a low memory situation");
                }
                // A null activity is returned as it is after the error log; only an exception here
                // leads on to the _activity fallback.
                return activity;
            } catch (Exception e) {
                Log.i(TAG, "error getting currentActivity: " + e.getMessage());
            }
        }
        // fall back to the stored activity
        activity = _activity;

        return activity;
    }

    /**
     * Fallback read by getActivity when the field handle is missing or reading it throws.
     */
    public Activity _activity;
    protected LinearLayout _layout;

    /*
    * 运行在ui线程。
    * */
    protected void runSafelyOnUiThread(final Runnable r)
    {
        // No method name is given, so errors from the runnable are only logged and never reported
        // to Unity.
        runSafelyOnUiThread(r, null);
    }

    protected void runSafelyOnUiThread(final Runnable r, final String methodNameToSendBackErrorsTo)
    {
        // The runnable runs later on the UI thread, so its exceptions never reach this caller and
        // are caught inside instead.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                try
                {
                    r.run();
                }
                catch (Exception e)
                {
                    // When a method name is given, the exception message goes to Unity under that
                    // name, and a null message becomes an empty string in UnitySendMessage.
                    if (methodNameToSendBackErrorsTo != null)
                    {
                        UnitySendMessage(methodNameToSendBackErrorsTo, e.getMessage());
                    }

                    Log.e(TAG, "Exception running command on UI thread: " + e.getMessage());
                }
            }
        });
    }
}
