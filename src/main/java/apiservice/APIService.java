/*
 * Declares the Retrofit endpoints for registration, video categories, videos by category, product
 * details, appointment booking and what's-new items. Each method returns a Call whose response
 * body is parsed into the named model type. Retrofit builds the implementation from these
 * annotations and resolves each path against the base URL of the Retrofit instance that creates
 * it.
 */
package apiservice;

import model.appointment.AppointmentResult;
import model.productscontacts.ProductsContacts;
import model.register.RegisterResult;
import model.videocategory.VideoCategory;
import model.videos.VideosResult;
import model.whatsnew.WhatsNewResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIService {

    @FormUrlEncoded
    @POST("api/Value/Register")
    Call<RegisterResult> REGISTER_RESULT_CALL(@Field("name") String username,
                                              @Field("email") String email,
                                              @Field("phone") String phone,
                                              @Field("city") String city,
                                              @Field("state") String state,
                                              @Field("appnotificationid") String appnotification_id,
                                              @Field("customer_type") String customer_type);


    @GET("api/Value/GetVideoCategory")
    Call<VideoCategory> VIDEO_CATEGORY_CALL();

    @FormUrlEncoded
    @POST("api/Value/GetVideoByCategorywise")
    Call<VideosResult> VIDEOS_RESULT_CALL(@Field("VideoCatagoryname") String VideoCatagoryname);


    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * segments of the base URL. The relative paths above are appended to the base URL instead.
     */
    @GET("/api/Value/GetProductDetails")
    Call<ProductsContacts> PRODUCTS_CONTACTS_CALL();


    /**
     * These field names are capitalized, unlike the lowercase names in Register. Date and time are
     * sent as plain strings in whatever format the caller builds.
     */
    @FormUrlEncoded
    @POST("api/Value/Appointment")
    Call<AppointmentResult> APPOINTMENT_RESULT_CALL(@Field("Name") String name,
                                                    @Field("MobileNo") String mobile,
                                                    @Field("EmailId") String email,
                                                    @Field("Address") String address,
                                                    @Field("ProductName") String product,
                                                    @Field("AppointmentDate") String app_date,
                                                    @Field("AppointmentTime") String app_time,
                                                    @Field("Description") String description,
                                                    @Field("City") String city,
                                                    @Field("CompanyName") String company_name);


    /**
     * Also rooted at the host by its leading slash, like the product details path.
     */
    @GET("/api/Value/WhatsNew")
    Call<WhatsNewResult> WHATS_NEW_RESULT_CALL();

}
