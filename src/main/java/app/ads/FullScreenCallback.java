/*
 * Parses the server's video list into the shared static list on the splash screen. Each element of
 * the response's "data" array becomes one VideoUrls holding its video and thumbnail URLs, and
 * videosLoaded is set only after the whole array is read. A null body, a parse error or a network
 * failure leaves the flag unset.
 */
package app.ads;

import com.normevan.snacklitemoj.joshindianapp.Common.FreeAppSnakeAppControllerJosh;
import com.normevan.snacklitemoj.joshindianapp.Data.FreeAppSnakeStatusSplashActivity;

import app.video.VideoUrls;

import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FullScreenCallback implements Callback<ResponseBody> {
    public FullScreenCallback(final FreeAppSnakeStatusSplashActivity activity) {

    }

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        try {
            ResponseBody body = response.body();
            if (body == null) {
                // Returns before the flag is set, so an empty reply counts as not loaded.
                return;
            }
            // string() consumes the body, so it can be read only this once.
            JSONObject jobj = new JSONObject(body.string());
            System.out.println("fullScreen...." + jobj);
            JSONArray array = jobj.getJSONArray("data");
            for (int i = 0; i < array.length(); i++) {
                int id;
                String thumbRearPath;
                String videoRearPath;
                String orientationType;
                JSONObject object = array.getJSONObject(i);
                // getInt and getString throw when a key is missing, jumping to the catch; entries
                // already added stay in the list while videosLoaded stays false.
                id = object.getInt("id");
                videoRearPath = object.getString("videourl");
                thumbRearPath = object.getString("thumburl");
                orientationType = object.getString("videosize");
                VideoUrls videoUrls = new VideoUrls();
                videoUrls.videoUrl = videoRearPath;
                videoUrls.thumbUrl = thumbRearPath;
                FreeAppSnakeStatusSplashActivity.videoList.add(videoUrls);

            }
            // Reached only after every element parsed without error.
            FreeAppSnakeAppControllerJosh.videosLoaded = true;

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Nothing is recorded, so callers see the same state as before the request.
     */
    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {

    }
}
