/*
 * Supplies RecyclerView layout managers, all vertical and not reversed. None is scoped, so each
 * injection gets a new instance. This matters because a layout manager can be attached to only one
 * RecyclerView at a time.
 */
package app.di.modules

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager
import dagger.Module
import dagger.Provides

@Module
class LayoutManagerModule {
    @Provides
    fun provideLayoutManager(context: Context): LinearLayoutManager =
        LinearLayoutManager(context, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)

    @Provides
    fun provideVerticalThreeColumnLayoutManager(context: Context): GridLayoutManager =
        GridLayoutManager(context, 3, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)

    @Provides
    fun provideVerticalFourColumnLayoutManager(context: Context): GridLayoutManager =
        GridLayoutManager(context, 4, androidx.recyclerview.widget.RecyclerView.VERTICAL, false)

    /**
     * This is the Epoxy sticky-header variant, which keeps header models pinned at the top of the
     * list while the content scrolls.
     */
    @Provides
    fun provideStickyHeaderLinearLayoutManager(context: Context): StickyHeaderLinearLayoutManager =
        StickyHeaderLinearLayoutManager(
            context,
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )
}
