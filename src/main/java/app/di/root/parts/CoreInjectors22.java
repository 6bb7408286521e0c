package app.di.root.parts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;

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
        // what Hilt's fragment bases ask the application as they attach: no module disables the
        // fragment getContext fix, so the set is empty (Hilt's default)
        r.injector(Registry.Level.SINGLETON, FragmentGetContextFix.FragmentGetContextFixEntryPoint.class,
                s -> Collections::emptySet);
    }
}
