/*
 * Presenter that turns view requests into calls on the VPN backend obtained from ApiManager and
 * maps each reply back onto callbacks of the single UserContact.View it was built with. Every
 * method follows the same path: it builds an Observable that runs on an io thread and delivers on
 * the Android main thread, subscribes a DisposableObserver, and adds that observer to the
 * disposables inherited from BasePresenter. Each observer compares the reply code with
 * ResponseCode.SUCCESS_CODE and then calls either the matching view method or showToast and fail.
 * Sign-in, ad watching and exchange start a getUserInfo request when they succeed. Login, register
 * and password recovery store the returned user through AccountHelper.
 */
package com.xt.sloganvpn.mvp;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import com.xt.sloganvpn.bean.MainConfig;
import com.xt.sloganvpn.bean.MessageEvent;
import com.xt.sloganvpn.bean.NetError;
import com.xt.sloganvpn.bean.NewServiceLine;
import com.xt.sloganvpn.bean.RedeemBean;
import com.xt.sloganvpn.bean.ServerLine;
import com.xt.sloganvpn.bean.SignBean;
import com.xt.sloganvpn.bean.TaskBean;
import com.xt.sloganvpn.bean.UserInfo;
import com.xt.sloganvpn.network.ApiManager;
import com.xt.sloganvpn.network.BaseResponseReturnValue;
import com.xt.sloganvpn.network.ResponseCode;
import com.xt.sloganvpn.utils.AESUtils;
import com.xt.sloganvpn.utils.AccountHelper;
import com.xt.sloganvpn.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;

public final class UserPresenter extends BasePresenter implements UserContact.Presenter {
    /**
     * Target of every callback; because each chain ends in
     * observeOn(AndroidSchedulers.mainThread()), all calls on it arrive on the main thread.
     */
    private final UserContact.View mView;

    public UserPresenter(UserContact.View view) {
        // Throws at construction if the view is null, so the observers below can call mView
        // without their own null checks.
        Intrinsics.checkNotNullParameter(view, "mView");
        this.mView = view;
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void downFile(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void getServer() {
        // The request runs on an io-scheduler thread and its result is handled on the main thread.
        // getVpnApi is called with true here, as in every request except getCode, login,
        // findPassword and register, which pass false.
        Observable<BaseResponseReturnValue<Map<String, ArrayList<ServerLine>>>> observable = ApiManager.Companion.getInstance().getVpnApi(true).getLines().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<Map<String, ArrayList<ServerLine>>>> loadingServiceLine = new DisposableObserver<BaseResponseReturnValue<Map<String, ArrayList<ServerLine>>>>() {
            @Override
            public void onComplete() {
                // onNext also dismisses the dialog, so a normal reply triggers the dismiss twice:
                // once when the value arrives and again on completion. Every observer in this
                // class has the same pattern.
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                // Besides fail(), a NetError event is posted on the default EventBus so that other
                // subscribers learn of the failure. No other handler in this class posts it.
                UserPresenter.this.mView.fail();
                EventBus.getDefault().post(new NetError());
            }

            @Override
            public void onNext(BaseResponseReturnValue<Map<String, ArrayList<ServerLine>>> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                // There are three outcomes. A non-success code calls fail(). A success with null
                // or empty data shows a toast and skips fail(). Otherwise the lists are merged.
                // For example, a reply holding lists of 3 and 2 lines hands getServer one list of
                // 5.
                if (baseResponseReturnValue.getCode() != ResponseCode.SUCCESS_CODE) {
                    UserPresenter.this.mView.fail();
                } else if (baseResponseReturnValue.getData() == null || baseResponseReturnValue.getData().isEmpty()) {
                    UserPresenter.this.mView.showToast("Lines is null");
                } else {
                    // The reply's "coin" and "free" lists are listed together, in the order they
                    // arrive.
                    ArrayList<ServerLine> data = new ArrayList<>();
                    for (ArrayList<ServerLine> lines : baseResponseReturnValue.getData().values()) {
                        data.addAll(lines);
                    }
                    UserPresenter.this.mView.getServer(data);
                }
            }
        };
        // Subscribing starts the request. The observer is then added to the inherited disposables
        // so it is tracked with the presenter's other pending requests.
        observable.subscribe(loadingServiceLine);
        this.disposables.add(loadingServiceLine);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void getCode(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        // The address travels as the single body field "email", through the API handle obtained
        // with false.
        Observable<BaseResponseReturnValue<Object>> observable = ApiManager.Companion.getInstance().getVpnApi(false).getCode(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<Object>> mapCode = new DisposableObserver<BaseResponseReturnValue<Object>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<Object> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                // The server message is shown as a toast on success and on failure alike. Only
                // success calls the view's getCode(), and a failed code never calls fail().
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    UserPresenter.this.mView.getCode();
                    UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void getTaskList() {
        Observable<BaseResponseReturnValue<ArrayList<TaskBean>>> observable = ApiManager.Companion.getInstance().getVpnApi(true).getTaskList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<ArrayList<TaskBean>>> mapCode = new DisposableObserver<BaseResponseReturnValue<ArrayList<TaskBean>>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<ArrayList<TaskBean>> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // getData() is passed on as received and is not checked for null here.
                    UserPresenter.this.mView.getTaskList(baseResponseReturnValue.getData());
                    return;
                }
                // On a non-success code the message toast comes first and fail() follows; most of
                // the other requests use this same order.
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void score(String score) {
        Intrinsics.checkNotNullParameter(score, "score");
        Map<String, String> map = new HashMap<>();
        // The score string is sent unchanged as the body field "score".
        map.put("score", score);
        Observable<BaseResponseReturnValue<Object>> observable = ApiManager.Companion.getInstance().getVpnApi(true).score(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<Object>> mapCode = new DisposableObserver<BaseResponseReturnValue<Object>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<Object> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // Here the view callback runs first, and the server message is toasted
                    // afterwards on both the success and the failure path.
                    UserPresenter.this.mView.score();
                } else {
                    UserPresenter.this.mView.fail();
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void signIn() {
        Observable<BaseResponseReturnValue<SignBean>> observable = ApiManager.Companion.getInstance().getVpnApi(true).signIn().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<SignBean>> mapCode = new DisposableObserver<BaseResponseReturnValue<SignBean>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<SignBean> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // After the view hears of the sign-in, a getUserInfo request is started so the
                    // view also receives fresh user data. That request has its own observer and
                    // handles its own errors, including token expiry.
                    UserPresenter.this.mView.signIn();
                    UserPresenter.this.getUserInfo();
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void watchAd() {
        // Builds the plain sign as whole seconds since the epoch, a bar, and the stored token. For
        // example, 1234567 ms with token "abc" gives "1234|abc". This step expects AccountHelper
        // to hold a user when it is called.
        String sign = (System.currentTimeMillis() / 1000) + "|" + AccountHelper.getUser().getToken();
        Map<String, String> map = new HashMap<>();
        // The timestamped string is encrypted with AESUtils under the key literal passed here. The
        // encrypted text is the only field sent to watchAd.
        String encrypt = AESUtils.encrypt("YOUR_AES_KEY_16B", sign);
        // Throws if encrypt returned null, so the map never carries a null "sign".
        Intrinsics.checkNotNullExpressionValue(encrypt, "encrypt(\"YOUR_AES_KEY_16B\", sign)");
        map.put("sign", encrypt);
        Observable<BaseResponseReturnValue<SignBean>> observable = ApiManager.Companion.getInstance().getVpnApi(true).watchAd(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<SignBean>> mapCode = new DisposableObserver<BaseResponseReturnValue<SignBean>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<SignBean> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // As with sign-in, a successful reply is followed by getUserInfo so the view
                    // receives the updated account data after its watchAd callback.
                    UserPresenter.this.mView.watchAd();
                    UserPresenter.this.getUserInfo();
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void login(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        // Email and password go in one body map through the API handle obtained with false.
        Observable<BaseResponseReturnValue<UserInfo>> observable = ApiManager.Companion.getInstance().getVpnApi(false).login(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<UserInfo>> mapCode = new DisposableObserver<BaseResponseReturnValue<UserInfo>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<UserInfo> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // The view's login() runs before AccountHelper.login stores the returned user,
                    // so code in that callback still sees the previous account state. The
                    // MessageEvent is posted last, after the user is stored.
                    UserPresenter.this.mView.login();
                    AccountHelper.login(baseResponseReturnValue.getData());
                    EventBus.getDefault().post(new MessageEvent());
                    return;
                }
                // A rejected login only shows the server message as a toast. fail() is not called,
                // unlike in findPassword and register.
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void feedback(String info) {
        Intrinsics.checkNotNullParameter(info, "info");
        Map<String, String> map = new HashMap<>();
        // The feedback text is sent under the body key "content".
        map.put("content", info);
        Observable<BaseResponseReturnValue<Object>> observable = ApiManager.Companion.getInstance().getVpnApi(true).feedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<Object>> mapCode = new DisposableObserver<BaseResponseReturnValue<Object>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<Object> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // The same order is used as in score: the view callback or fail() runs first,
                    // then the server message is toasted on both paths.
                    UserPresenter.this.mView.feedback();
                } else {
                    UserPresenter.this.mView.fail();
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void getUserInfo() {
        Observable<BaseResponseReturnValue<UserInfo>> observable = ApiManager.Companion.getInstance().getVpnApi(true).getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<UserInfo>> mapCode = new DisposableObserver<BaseResponseReturnValue<UserInfo>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<UserInfo> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                // The code is read once and matched against three cases: success passes the user
                // data to the view, an expired token leads to loginOut(), and any other code leads
                // to a toast and fail().
                int code = baseResponseReturnValue.getCode();
                if (code == ResponseCode.SUCCESS_CODE) {
                    UserPresenter.this.mView.getUserInfo(baseResponseReturnValue.getData());
                } else if (code != ResponseCode.TOKENOUTDATE_CODE) {
                    UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                    UserPresenter.this.mView.fail();
                } else {
                    UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                    UserPresenter.this.mView.loginOut();
                }
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void getNewServer() {
        // Runs on the same scheduler pair as getServer, but the reply is a single NewServiceLine
        // object rather than a map of lists.
        Observable<BaseResponseReturnValue<NewServiceLine>> observable = ApiManager.Companion.getInstance().getVpnApi(true).getNewServiceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<NewServiceLine>> loadingServiceLine = new DisposableObserver<BaseResponseReturnValue<NewServiceLine>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
                // Of all the handlers here, only this one logs the throwable through Logger, after
                // fail() has been called.
                Logger.e(e.toString());
            }

            @Override
            public void onNext(BaseResponseReturnValue<NewServiceLine> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    NewServiceLine data = baseResponseReturnValue.getData();
                    // Throws if a success reply carries no data, so getNewService is never handed
                    // null.
                    Intrinsics.checkNotNull(data);
                    UserPresenter.this.mView.getNewService(data);
                    return;
                }
                // A non-success code calls fail() without showing the server message.
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(loadingServiceLine);
        this.disposables.add(loadingServiceLine);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void findPassword(String username, String password, String code) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(code, "code");
        Map<String, String> map = new HashMap<>();
        // The username is sent under the key "email", together with the new password and the code.
        map.put("email", username);
        map.put("password", password);
        map.put("code", code);
        Observable<BaseResponseReturnValue<UserInfo>> observable = ApiManager.Companion.getInstance().getVpnApi(false).findPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<UserInfo>> mapCode = new DisposableObserver<BaseResponseReturnValue<UserInfo>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<UserInfo> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // Stores the returned user through AccountHelper before telling the view, so
                    // the view's findPassword() can already read the new account. register uses
                    // the same order, while login does not.
                    AccountHelper.login(baseResponseReturnValue.getData());
                    UserPresenter.this.mView.findPassword();
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void register(String email, String password, String inviteCode) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(inviteCode, "inviteCode");
        Map<String, String> map = new HashMap<>();
        map.put("email", email);
        map.put("password", password);
        // The invite code is sent as given, alongside the email and password.
        map.put("inviteCode", inviteCode);
        Observable<BaseResponseReturnValue<UserInfo>> observable = ApiManager.Companion.getInstance().getVpnApi(false).register(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<UserInfo>> mapCode = new DisposableObserver<BaseResponseReturnValue<UserInfo>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<UserInfo> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // The returned user is stored first, and only then is the view told of the
                    // registration. On failure, the message is toasted before fail().
                    AccountHelper.login(baseResponseReturnValue.getData());
                    UserPresenter.this.mView.register();
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void banner() {
        Observable<BaseResponseReturnValue<MainConfig>> observable = ApiManager.Companion.getInstance().getVpnApi(true).mainConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<MainConfig>> mapCode = new DisposableObserver<BaseResponseReturnValue<MainConfig>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<MainConfig> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    MainConfig data = baseResponseReturnValue.getData();
                    // A success reply with null data ends here with no view callback at all.
                    if (data != null) {
                        // The config is written as Gson JSON under "banner" in SPUtils before the
                        // view receives it, so a stored copy already exists when getBanner runs.
                        SPUtils.putString("banner", new Gson().toJson(data));
                        UserPresenter.this.mView.getBanner(data);
                        return;
                    }
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void config() {
        Observable<BaseResponseReturnValue<ArrayList<RedeemBean>>> observable = ApiManager.Companion.getInstance().getVpnApi(true).config().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<ArrayList<RedeemBean>>> mapCode = new DisposableObserver<BaseResponseReturnValue<ArrayList<RedeemBean>>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<ArrayList<RedeemBean>> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // The RedeemBean list is passed to getConfig as received and is not checked
                    // for null here.
                    UserPresenter.this.mView.getConfig(baseResponseReturnValue.getData());
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }

    @Override // com.xt.sloganvpn.mvp.UserContact.Presenter
    public void exchange(int id) {
        HashMap hashMap = new HashMap();
        // The id is sent as its decimal string; for example, 42 becomes "42". The map is a raw
        // HashMap handed straight to exchange.
        hashMap.put("id", String.valueOf(id));
        Observable<BaseResponseReturnValue<SignBean>> observable = ApiManager.Companion.getInstance().getVpnApi(true).exchange(hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<BaseResponseReturnValue<SignBean>> mapCode = new DisposableObserver<BaseResponseReturnValue<SignBean>>() {
            @Override
            public void onComplete() {
                UserPresenter.this.mView.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                Intrinsics.checkNotNullParameter(e, "e");
                UserPresenter.this.mView.fail();
            }

            @Override
            public void onNext(BaseResponseReturnValue<SignBean> baseResponseReturnValue) {
                Intrinsics.checkNotNullParameter(baseResponseReturnValue, "value");
                UserPresenter.this.mView.dismissProgressDialog();
                if (baseResponseReturnValue.getCode() == ResponseCode.SUCCESS_CODE) {
                    // After a successful exchange, getUserInfo is requested so the view receives
                    // the changed account data after its exchange callback.
                    UserPresenter.this.mView.exchange();
                    UserPresenter.this.getUserInfo();
                    return;
                }
                UserPresenter.this.mView.showToast(baseResponseReturnValue.getMsg());
                UserPresenter.this.mView.fail();
            }
        };
        observable.subscribe(mapCode);
        this.disposables.add(mapCode);
    }
}
