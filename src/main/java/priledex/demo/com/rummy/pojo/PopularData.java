package priledex.demo.com.rummy.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of /3/person/popular: its people and the number of pages there are.
 */
public class PopularData {

    /**
     * Gson fills these fields by their JSON names. A field missing from the page stays 0 or null.
     */
    @SerializedName("total_pages")
    private int totalPages;
    @SerializedName("results")
    private List<Result> results;

    public int getTotalPages() {
        return totalPages;
    }

    public List<Result> getResults() {
        return results;
    }
}
