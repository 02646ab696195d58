// The first commit's names for Glide's model-loader types (Glide is served; these only point at its classes).
package loader

import android.os.ParcelFileDescriptor
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelCache
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader

typealias Loader = ModelLoader<Any, Any>
typealias LoaderFactory = ModelLoaderFactory<Any, Any>
typealias MultiLoaderFactory = MultiModelLoaderFactory
typealias UriFetcherFactory = com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<ParcelFileDescriptor>
typealias UriLoader<Data> = com.bumptech.glide.load.model.UriLoader<Data>
typealias ResourceLoader<Data> = com.bumptech.glide.load.model.ResourceLoader<Data>
typealias ModelStore = ModelCache<GlideUrl, GlideUrl>
typealias StoreLoader = HttpGlideUrlLoader
