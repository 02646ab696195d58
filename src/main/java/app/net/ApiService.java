/*
 * Retrofit interface whose two GET endpoints take the same four query parameters and return RxJava
 * Observables of the parsed response.
 */
package app.net;

import com.lanbetec.albums.photo.editor.editor.Api.model.frame.FrameResponseModel;
import com.lanbetec.albums.photo.editor.editor.Api.model.sticker.StickerResponseModel;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/** The sticker and frame catalogue API. */
public interface ApiService {
    /**
     * A relative path, resolved under the client's base URL, which Retrofit requires to end with a
     * slash.
     */
    @GET("stickers")
    Observable<StickerResponseModel> fetchFirstItems(@Query("password") String password, @Query("brand") String brand,
            @Query("os") String os, @Query("version") String version);

    @GET("frames")
    Observable<FrameResponseModel> fetchSecondItems(@Query("password") String password, @Query("brand") String brand,
            @Query("os") String os, @Query("version") String version);
}
