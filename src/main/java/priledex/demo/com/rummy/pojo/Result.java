package priledex.demo.com.rummy.pojo;

import com.google.gson.annotations.SerializedName;

/**
 * One person of The Movie Database's popular people: the name and the path of the profile picture.
 */
public class Result {

    @SerializedName("name")
    private String name;
    /**
     * A relative path, appended to ApiUtils.getImageUrl(). It is null when the JSON has none.
     */
    @SerializedName("profile_path")
    private String profilePath;

    public String getName() {
        return name;
    }

    public String getProfilePath() {
        return profilePath;
    }
}
