/*
 * Registers the storage and download chain for localized texts, along with the view model that
 * uses it. The Room database, built from the Application, yields the DAO for the local repository.
 * An ApiClient with its own auth and header interceptors backs the remote repository, and
 * StringStringLanguageRepositoryImpl joins the two as the LanguageDataSource. Each time the view
 * model factory runs, it builds four new use cases over one LanguageDataSource.
 */
package app.di.root.parts;

import android.app.Application;
import android.content.Context;

import app.cache.CacheInterceptor;
import app.data.language.StringLanguageDao;
import app.di.modules.NetworkModule;
import app.di.modules.NewsDatabaseModule;
import app.di.root.Registry;
import app.language.LanguageDataSource;
import app.language2.StringStringLanguageRepositoryImpl;
import app.network.ApiClient;
import app.translation.usecase.DownloadFileUseCase;
import app.translation.usecase.LocalizedTranslationUseCase;
import app.translation.usecase.SaveAllStringLanguageUseCase;
import app.translation.usecase.TranslationUseCase;
import app.util4.PreferenceStore;
import app.util4.UserPreferences;

import com.garteren.android.base.data.db.StringLanguageDatabase;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.google.gson.Gson;

import interceptor.AuthInterceptor;
import interceptor.HeaderInterceptor;
import language.StringLanguageLocalRepository;
import language.StringLanguageRemoteRepository;

/** Core's DI table: the app's localized texts (Room store, download from the backend) and their view model. */
public final class CoreInjectors6 implements Registry.PartInjectors {

    /**
     * Module instances shared by every registration in this class.
     */
    private static final NewsDatabaseModule DATABASE = new NewsDatabaseModule();
    private static final NetworkModule NETWORK = new NetworkModule();

    @Override
    public void register(Registry r) {
        // Needs Application rather than Context, so the graph must hold an Application.
        r.singleton(StringLanguageDatabase.class, g -> DATABASE.provideNewsDatabase(g.get(Application.class)));
        r.singleton(StringLanguageDao.class, g -> DATABASE.provideNewsDao(g.get(StringLanguageDatabase.class)));
        // Registered with factory. Its AuthInterceptor and HeaderInterceptor are new objects on
        // each run, separate from the ones CoreInjectors4 gives OkHttpClient, though all of them
        // read the same UserPreferences registration.
        r.factory(ApiClient.class, g -> NETWORK.provideApiManager(g.get(Context.class), g.get(UserPreferences.class),
                g.get(CacheInterceptor.class), new AuthInterceptor(g.get(UserPreferences.class)),
                new HeaderInterceptor(g.get(UserPreferences.class)), g.get(Gson.class)));
        // The local repository wraps the DAO and the remote one wraps ApiClient. The registered
        // data source holds both.
        r.singleton(LanguageDataSource.class, g -> new StringStringLanguageRepositoryImpl(
                new StringLanguageLocalRepository(g.get(StringLanguageDao.class)),
                new StringLanguageRemoteRepository(g.get(ApiClient.class))));
        r.viewModel(LocalizedStringViewModel.class, s -> {
            // Fetched once, so all four use cases below share the instance this call returns.
            LanguageDataSource repository = s.get(LanguageDataSource.class);
            return new LocalizedStringViewModel(
                    new LocalizedTranslationUseCase(repository, s.get(PreferenceStore.class)),
                    new SaveAllStringLanguageUseCase(repository),
                    new TranslationUseCase(repository),
                    new DownloadFileUseCase(repository));
        });
    }
}
