/*
 * Bridges Unity script calls to the LY SDK platform. Unity calls init, login, pay and exit on this
 * object, and each call is forwarded to LYPlatform with the activity that the base class finds.
 * Results come back later through the LYInitListener passed in init. Its callbacks turn SDK status
 * codes into named messages for the Unity manager object via UnitySendMessage. Results reach Unity
 * only through that listener, and a code that no switch lists sends nothing.
 */
package com.peldevik.LYSDK;

import android.util.Log;

import com.ly.sdk.PayParams;
import com.ly.sdk.platform.LYInitListener;
import com.ly.sdk.platform.LYPlatform;
import com.ly.sdk.verify.UToken;

public class LYSDKPlugin extends LYSDKPluginBase {
    /// <summary>
    /// 退出游戏接口。
    /// </summary>
    public void exit() {
        Log.d("LYSDKPlugin", "exit");
        // The outcome arrives later in onExit, where only code 36 sends exitSucceed to Unity.
        LYPlatform.getInstance().exitSDK();
    }
    /// <summary>
    /// 初始化接口。
    /// </summary>
    public void init() {
        Log.d("LYSDKPlugin", "init");
        // One listener handles the init, login, pay and exit results, so this registration is what
        // lets any of them reach Unity.
        LYPlatform.getInstance().init(getActivity(), new LYInitListener() {

            @Override
            public void onInitResult(int code, String msg) {
                Log.d("LYSDK", "init result.code:" + code + ";msg:" + msg);
                // Only codes 1 and 2 are handled; any other code is logged just above but sends
                // nothing to Unity.
                switch (code) {
                    case 1://初始化成功
                        Log.d("LYSDKPlugin", "初始化成功");
                        UnitySendMessage("initSucceed", "");

                        break;

                    case 2://初始化失败
                        Log.d("LYSDKPlugin", "初始化失败");
                        // A failure passes the SDK's msg as the value, so Unity receives the
                        // reason text, while success sends an empty string.
                        UnitySendMessage("initFailed", msg);
                        break;
                }
            }
            @Override
            public void onLoginResult(int code, UToken uToken) {
                // The UToken is not forwarded, so Unity learns only success or failure, both with
                // an empty value.
                switch (code) {

                    case 4://登录成功
                        Log.d("LYSDKPlugin", "登录成功");
                        UnitySendMessage("loginSucceed", "");

                        break;

                    case 5://登录失败


                        Log.d("LYSDKPlugin", "登录失败");
                        UnitySendMessage("loginFailed", "");

                        break;
                }
            }

            @Override
            public void onPayResult(int state, String orderId) {
                // Four states map to two messages. State 10 sends paySucceed with an empty value,
                // while 11, 33 and 34 all send payFailed carrying orderId, so Unity cannot tell a
                // cancel from a failure by message name.
                switch (state) {

                    case 10://支付成功
                        Log.d("LYSDKPlugin", "支付成功");
                        UnitySendMessage("paySucceed", "");
                        break;
                    case 11://支付失败
                        Log.d("LYSDKPlugin", "支付失败");
                        UnitySendMessage("payFailed", orderId);
                        break;
                    case 33: //支付取消
                        Log.d("LYSDKPlugin", "支付取消");
                        UnitySendMessage("payFailed", orderId);
                        break;
                    case 34://未知错误
                        Log.d("LYSDKPlugin", "未知错误");
                        UnitySendMessage("payFailed", orderId);
                        break;
                }
            }

            @Override
            public void onExit(int code) {
                // Only code 36 sends exitSucceed; any other exit code is ignored.
                switch (code) {
                    case 36://SDK通知游戏退出
                        UnitySendMessage("exitSucceed", "");
                        break;
                }
            }


            // The switch-account, logout and real-name callbacks have empty bodies, so those
            // events never reach Unity.
            @Override
            public void onSwitchAccount(UToken uToken) {

            }

            @Override
            public void onLogout() {
            }
            @Override
            public void onRealNameRegister(int code) {
            }
        });
    }
    /// <summary>
    /// 登录接口。
    /// </summary>
    public void login() {
        Log.d("LYSDKPlugin", "login");
        // Login is posted to the activity's UI thread instead of running on the caller's thread,
        // unlike init and pay, which call LYPlatform directly.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // LYSDKPlugin.this is needed because a plain this inside the anonymous Runnable
                // would refer to the Runnable.
                LYPlatform.getInstance().login(LYSDKPlugin.this.getActivity());
            }
        });
    }
    /// <summary>
    /// 支付接口。
    /// </summary>
    /// <param name="pId">商品ID</param>
    /// <param name="pName">商品名称。</param>
    /// <param name="pDesc">商品描述</param>
    /// <param name="price">商品价格。</param>
    public void pay(String pId, String pName, String pDesc, int price) {
        Log.d("LYSDKPlugin", "pay");
        PayParams params = new PayParams();//支付参数
        // The quantity is fixed at 1, so price is the charge for a single item and is passed
        // through unchanged; for example, pay("p1","Gem","",600) sends price 600 with buyNum 1.
        params.setBuyNum(1);//购买数量
        //支付金额
        params.setPrice(price);
        //商品id
        params.setProductId(pId);
        //商品名称
        params.setProductName(pName);
        //商品描述
        params.setProductDesc(pDesc);
        LYPlatform.getInstance().pay(getActivity(), params);
    }

}
