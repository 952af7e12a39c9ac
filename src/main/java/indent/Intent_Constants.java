/*
 * Shared keys for intent extras. productwhatsnewActivity reads the product id, category,
 * subcategory and name under these keys, and passes VideoID to the video player screen.
 */
package indent;

public class Intent_Constants {
    public static final String Intent_ProductID= "ProductID";
    public static final String Intent_Category= "Category";
    public static final String Intent_SubCAtegory= "SubCategory";
    public static final String Intent_ProductName= "ProductName";
    public static final String Intent_Search= "Search";
    public static final String Intent_VideoID= "VideoID";
    public static final String Intent_VideoCategory = "VideoCategory";
}
