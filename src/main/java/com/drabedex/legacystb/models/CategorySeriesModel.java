package com.drabedex.legacystb.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A series category, filled by Gson from the provider's category list and stored by Realm.
 */
public class CategorySeriesModel extends RealmObject {

    /**
     * Primary key, so storing the list again replaces rows instead of adding copies. Queried by
     * its name "categoryId".
     */
    @PrimaryKey
    @SerializedName("category_id")
    private String categoryId;
    @SerializedName("category_name")
    private String categoryName;
    /**
     * Not exposed by a getter; it is only stored with the row.
     */
    @SerializedName("parent_id")
    private int parentId;
    /**
     * Local flag with no JSON key, queried by its name "isVisible". Gson builds through the
     * no-argument constructor, so parsed categories start visible too.
     */
    private boolean isVisible = true;

    /**
     * Realm and Gson both build rows through this no-argument constructor.
     */
    public CategorySeriesModel() {
    }

    /**
     * For categories made in code; isVisible still starts true.
     */
    public CategorySeriesModel(String categoryId, String categoryName, int parentId) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.parentId = parentId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public boolean isVisible() {
        return isVisible;
    }

    /**
     * On a managed Realm object this must run inside a write transaction.
     */
    public void setVisible(boolean visible) {
        isVisible = visible;
    }
}
