/*
 * Draws drawable resources into ARGB bitmaps and wraps them as Google Maps BitmapDescriptor marker
 * icons. bitmapDescriptorFromVector draws at a size the caller chooses. vectorToBitmap draws at
 * the drawable's own intrinsic size and falls back to the default marker.
 */
package app.util4

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import androidx.core.content.ContextCompat

object MapIconFactory {

    /**
     * Returns null when the resource gives no drawable. Width and height must be positive, because
     * Bitmap.createBitmap throws for zero or negative sizes.
     */
    fun bitmapDescriptorFromVector(
        context: Context,
        vectorResId: Int,
        width: Int,
        height: Int
    ): BitmapDescriptor? {

        return ContextCompat.getDrawable(context, vectorResId)?.let {
            val drawable = it
            // The bounds equal the bitmap size, so the drawable is scaled to fill it; for example,
            // a 24×24 vector drawn at 48×48 doubles in size.
            drawable.setBounds(0, 0, width, height)

            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.draw(canvas)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    fun vectorToBitmap(resources: Resources, id: Int): BitmapDescriptor {
        // If no drawable is found, the default marker is returned instead.
        ResourcesCompat.getDrawable(resources, id, null)?.let { vectorDrawable ->
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The bounds match the canvas, so the drawable fills the bitmap at its intrinsic size.
            // A drawable with no intrinsic size reports -1, which makes createBitmap throw.
            vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
            vectorDrawable.draw(canvas)

            return BitmapDescriptorFactory.fromBitmap(bitmap)
        } ?: return BitmapDescriptorFactory.defaultMarker()
    }
}
