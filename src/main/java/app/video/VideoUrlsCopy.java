/*
 * Same two-field Gson mapping as VideoUrls, from the keys thumburl and videourl; also
 * Serializable, for passing between components.
 */
package app.video;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class VideoUrlsCopy implements Serializable {

    @SerializedName("thumburl")
    public String thumbUrl;
    @SerializedName("videourl")
    public String videoUrl;
}
