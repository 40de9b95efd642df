package ads.mediation;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Exposes a Bitmap resource as a BitmapDrawable. Size and recycling are delegated to the wrapped
 * bitmap resource.
 */
public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    public final Resources resources;
    public final Resource<Bitmap> bitmapResource;

    /**
     * Returns a new {@link BitmapDrawableResource} wrapping the given {@link Bitmap} resource
     * if it is non-null and null otherwise.
     *
     * @param resources The resources to create the {@link BitmapDrawable} from.
     * @param bitmapResource The {@link Bitmap} resource to wrap.
     */
    @Nullable
    public static Resource<BitmapDrawable> create(
            @NonNull Resources resources, @Nullable Resource<Bitmap> bitmapResource) {
        if (bitmapResource == null) {
            return null;
        }
        return new BitmapDrawableResource(resources, bitmapResource);
    }

    /**
     * Constructor that wraps the given {@link Bitmap} resource. Prefer {@link #create(Resources,
     * Resource)} if the resulting {@link BitmapDrawableResource} needs to be nullable.
     *
     * @param resources The resources to create the {@link BitmapDrawable} from.
     * @param bitmapResource The {@link Bitmap} resource to wrap.
     */
    public BitmapDrawableResource(
            @NonNull Resources resources, @NonNull Resource<Bitmap> bitmapResource) {
        this.resources = Preconditions.checkNotNull(resources);
        this.bitmapResource = Preconditions.checkNotNull(bitmapResource);
    }

    @Override
    public void initialize() {
        // Initialization is forwarded only when the wrapped resource supports it.
        if (bitmapResource instanceof Initializable) {
            ((Initializable) bitmapResource).initialize();
        }
    }

    @NonNull
    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @NonNull
    @Override
    public BitmapDrawable get() {
        // Each call returns a new drawable, and all of them share the one wrapped bitmap.
        return new BitmapDrawable(resources, bitmapResource.get());
    }

    @Override
    public int getSize() {
        return bitmapResource.getSize();
    }

    @Override
    public void recycle() {
        // This releases the bitmap that every drawable from get() draws, so none of them should be
        // used afterwards.
        bitmapResource.recycle();
    }
}
