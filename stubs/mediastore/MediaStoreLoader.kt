// The first commit's name for Glide's MediaStoreImageThumbLoader (Glide is served; this only points at its class).
package mediastore

typealias MediaStoreLoader = com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader
