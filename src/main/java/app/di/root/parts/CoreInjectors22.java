package app.di.root.parts;

import app.di.root.Registry;
import app.ui.photoview.PhotoViewComponent;
import app.ui.photoview.PhotoViewInjector;
import com.garteren.android.base.presentation.scene.photo_view.controller.PhotoViewController;

/** Core's DI table (see {@link Registry}), the photo viewer: its fragment injector (a new controller per screen). */
public final class CoreInjectors22 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, PhotoViewComponent.class, s -> (PhotoViewComponent) f -> {
            CoreInjectors.injectBase(f, s);
            PhotoViewInjector.injectMController(f, new PhotoViewController());
        });
    }
}
