/*
 * Gson binds the JSON keys thumburl and videourl to these fields; Serializable lets the object
 * travel in Bundles.
 */
package app.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUrls implements Serializable {

    @SerializedName("thumburl")
    public String thumbUrl;
    @SerializedName("videourl")
    public String videoUrl;
}
