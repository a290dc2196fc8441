package com.jaldeza.cqcom.Base;

import android.app.Application;
import android.content.Context;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jaldeza.cqcom.mvp.error.NullStringToEmptyAdapterFactory;
import com.jaldeza.cqcom.mvp.error.ResponseConverterFactory;
import com.jaldeza.cqcom.mvp.error.ResultExpection;
import com.jaldeza.cqcom.mvp.model.api.Api;
import com.jaldeza.cqcom.mvp.model.entry.MessageWrap;
import com.jaldeza.cqcom.network.OkHttpClientUtils;
import com.jaldeza.cqcom.utils.AppErrorToastUtil;
import com.jaldeza.cqcom.utils.ErrorUtils;
import com.jaldeza.cqcom.utils.SpUtils;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import org.simple.eventbus.EventBus;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The application: builds the app-wide graph (AppComponent: Retrofit on Api.BSAEURL, Gson, error
 * handler, caches) and registers the lifecycle callbacks that inject each screen as Android creates it.
 */
public class MyApplication extends Application implements App {
    /** Whether the storage permission was granted; Glide uses its memory cache only then. */
    public static boolean isStorage;
    private static MyApplication instance;
    private AppComponent mAppComponent;
    private final WindowManager.LayoutParams mywmParams = new WindowManager.LayoutParams();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mAppComponent = new Graph(this);
        registerActivityLifecycleCallbacks(new ActivityLifecycle(mAppComponent));
    }

    @Override
    public AppComponent getAppComponent() {
        return mAppComponent;
    }

    /** Parameters of the main screen's floating button window. */
    public WindowManager.LayoutParams getMywmParams() {
        return mywmParams;
    }

    /** Starts the outside SDKs once the user has agreed to the privacy terms; keeps the push device token for bind_device. */
    public void startInit() {
        PushAgent.getInstance(this).onAppStart();
        PushAgent.getInstance(this).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                SpUtils.putInfo(MyApplication.this, "device_token", deviceToken);
            }

            @Override
            public void onFailure(String code, String message) {
            }
        });
        UMShareAPI.get(this);
    }

    /** An answer with code 300 (expired token) asks the main screen for a new login, as long as a token is stored. */
    void tokenExpired() {
        if (SpUtils.getToken(this).length() != 0)
            EventBus.getDefault().post(MessageWrap.getInstance("token过期"), "NewMainActivityActivity");
    }

    /** Errors no presenter took; the expired token has been reported already by the converter. */
    static void handleError(Context context, Throwable t) {
        if (t instanceof ResultExpection) {
            ResultExpection e = (ResultExpection) t;
            if (!"300".equals(e.getErrCode())) ErrorUtils.showError(e.getErrMsg(), e.getErrCode());
        } else {
            t.printStackTrace();
            AppErrorToastUtil.showErrorMsg();
        }
    }

    private static final class Graph implements AppComponent {
        private final Application application;
        private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
        private final RxErrorHandler errorHandler;
        private final IRepositoryManager repositoryManager;

        Graph(MyApplication application) {
            this.application = application;
            this.errorHandler = new RxErrorHandler(application, MyApplication::handleError);
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .build();
            this.repositoryManager = new RepositoryManager(new Retrofit.Builder()
                    .baseUrl(OkHttpClientUtils.serverUrl(Api.BSAEURL))
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(new ResponseConverterFactory(gson, application::tokenExpired))
                    .build());
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return AppManager.getAppManager();
        }

        @Override
        public IRepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return errorHandler;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public Cache.Factory cacheFactory() {
            return Cache.DEFAULT;
        }
    }
}
