/*
 * Declares the app's HTTP endpoints as a Retrofit service interface. Retrofit generates the
 * implementation, and each method turns its arguments into one request whose reply comes back
 * through a Call. Many endpoints are declared in pairs on the same path with the same keys. One
 * method of each pair returns ResponseBody, so the caller gets the raw payload; the other returns
 * a bean that the Retrofit instance's converter fills from the reply. Most .php scripts take an os
 * value, often an index value, and a token, while the form-encoded bare-path actions post time,
 * op, data and token. The interface holds no state, and nothing is sent until a returned Call is
 * executed or enqueued.
 */
package com.galnovex.net;

import com.galnovex.bean.AddWorkBean;
import com.galnovex.bean.BannerBean;
import com.galnovex.bean.BindVailBean;
import com.galnovex.bean.CKlistBean;
import com.galnovex.bean.ChangePasswordBean;
import com.galnovex.bean.CheckVersionBean;
import com.galnovex.bean.ClassDetailBean;
import com.galnovex.bean.ClassMateListBean;
import com.galnovex.bean.ClassTaskBean;
import com.galnovex.bean.ClassifyBean;
import com.galnovex.bean.ClassmateInfoBean;
import com.galnovex.bean.ClassmateWorklistBean;
import com.galnovex.bean.ClickLikeBean;
import com.galnovex.bean.CreateStudyBean;
import com.galnovex.bean.FreeClassDetailBean;
import com.galnovex.bean.FriendBean;
import com.galnovex.bean.GoodsDetailBean;
import com.galnovex.bean.IfPayBean;
import com.galnovex.bean.LoginBean;
import com.galnovex.bean.MukeDetailBean;
import com.galnovex.bean.MukeDetailTitleBean;
import com.galnovex.bean.MukeListBean;
import com.galnovex.bean.MukeTeacherBean;
import com.galnovex.bean.MyProductionBean;
import com.galnovex.bean.MyProductionLastBean;
import com.galnovex.bean.MyWorkBean;
import com.galnovex.bean.NewCKListBean;
import com.galnovex.bean.NewMukeListBean;
import com.galnovex.bean.NewRegisterBean;
import com.galnovex.bean.NewsBean;
import com.galnovex.bean.NewsDescribeBean;
import com.galnovex.bean.NoticeListBean;
import com.galnovex.bean.NoticeNumBean;
import com.galnovex.bean.OrderBean;
import com.galnovex.bean.OriginalBean;
import com.galnovex.bean.PersonDetailBean;
import com.galnovex.bean.PersonalBean;
import com.galnovex.bean.PostWorkBean;
import com.galnovex.bean.RecomdGoodsBean;
import com.galnovex.bean.RecommendBean;
import com.galnovex.bean.RegisterBean;
import com.galnovex.bean.SchoolBean;
import com.galnovex.bean.SelectWorkBean;
import com.galnovex.bean.ShopCarGoodsBean;
import com.galnovex.bean.SmsBean;
import com.galnovex.bean.StoreBannerBean;
import com.galnovex.bean.StoreDefaultListBean;
import com.galnovex.bean.TeacherBean;
import com.galnovex.bean.TeacherImageBean;
import com.galnovex.bean.TeacherListBean;
import com.galnovex.bean.WorkDetailBean;
import com.galnovex.bean.WorkDetailOfImageBean;
import com.galnovex.bean.WpStudentMessageBean;
import com.galnovex.bean.YsClassInfoBean;
import com.galnovex.bean.YsGoodsBean;
import com.galnovex.bean.YsInfoBean;
import com.galnovex.bean.YsThemBean;
import com.galnovex.bean.YxFriendsCircleBean;
import com.galnovex.bean.YxKbBean;
import com.galnovex.bean.YxOrderBean;
import com.galnovex.cy2020.model.NewFriendBean;
import com.galnovex.share.bean.CityBean;
import com.galnovex.share.bean.CreateClassBean;
import com.galnovex.share.bean.GetClassListBean;
import com.galnovex.share.bean.GetSchoolBean;
import com.galnovex.share.bean.MyCollectBean;
import com.galnovex.share.bean.MyGradeBean;
import com.galnovex.share.bean.MyHireBean;
import com.galnovex.share.bean.MyMessageBean;
import com.galnovex.share.bean.MySchoolMateBean;
import com.galnovex.share.bean.PixelBean;
import com.galnovex.share.bean.PlatformEquaBean;
import com.galnovex.share.bean.PostResultBean;
import com.galnovex.share.bean.ProductionBean;
import com.galnovex.share.bean.ProductionDetailBean;
import com.galnovex.share.bean.SchoolMateProductBean;
import com.galnovex.share.bean.ShoppingResultBean;
import com.galnovex.share.bean.WorkCaseBean;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * Retrofit builds a proxy that implements this interface. On each method, the annotations fix the
 * HTTP verb and a path that is resolved against the base URL configured on the Retrofit instance.
 * Each parameter annotation names the query key or form field that receives the argument. Calling
 * a method sends nothing by itself: the returned Call runs only on execute() or enqueue(), runs at
 * most once, and needs clone() before it can be sent again.
 */
public interface NetApi {

    //todo ----------------------------------商品(新)--------------------------------------------
    //商品列表
    @GET("goods/goods_list.php")
    Call<StoreDefaultListBean> getStoreDefaultList(@Query("os") String user_id,
                                                   @Query("index") String appName,
                                                   @Query("limit") int date,
                                                   @Query("token") String token);
    /**
     * Hits the same goods_list.php as getStoreDefaultList with identical keys. Because it asks for
     * ResponseBody, Retrofit skips the JSON converter and hands back the raw payload for the
     * caller to read once. The Java parameter names do not match their keys: user_id fills os,
     * appName fills index, and date fills limit. That limit is a primitive int, so it is always
     * sent; a zero still appears as limit=0 in the query string.
     */
    @GET("goods/goods_list.php")
    Call<ResponseBody> getStoreDefaultListJson(@Query("os") String user_id,
                                                   @Query("index") String appName,
                                                   @Query("limit") int date,
                                                   @Query("token") String token);
    //商品按价格排序
    @GET("goods/goods_price_sort.php")
    Call<ResponseBody> getSortListJson (@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("pid") String pid,
                                        @Query("sorts")String sorts,
                                        @Query("sorts_name")String sorts_name,
                                        @Query("limit")int limit,
                                        @Query("token") String token);
    /**
     * Typed twin of getSortListJson, with the same query keys in the same order. It parses into
     * StoreDefaultListBean, the same bean the unsorted list returns, so sorted and unsorted
     * replies must share that shape. Retrofit drops any query whose String argument is null.
     * Passing null for pid, sorts or sorts_name therefore omits that key entirely rather than
     * sending the text null.
     */
    @GET("goods/goods_price_sort.php")
    Call<StoreDefaultListBean> getSortList(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("pid") String pid,
                                           @Query("sorts")String sorts,
                                           @Query("sorts_name")String sorts_name,
                                           @Query("limit")int limit,
                                           @Query("token") String token);
    //商品分类
    @GET("goods/goods_class.php")
    Call<ResponseBody> getClassifyJson(@Query("os") String user_id,
                                                         @Query("index") String appName,
                                                         @Query("token") String token);
    /**
     * Parsed form of getClassifyJson on goods_class.php. The category request takes only os, index
     * and token, with no paging key, and its reply fills ClassifyBean. Both variants name the same
     * path, so moving the endpoint means editing both declarations.
     */
    @GET("goods/goods_class.php")
    Call<ClassifyBean> getClassify(@Query("os") String user_id,
                                                         @Query("index") String appName,
                                                         @Query("token") String token);
    //为用户推荐商品
    @GET("goods/goods_recom.php")
    Call<ResponseBody> getRecomdGoodsJson(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("limit") int date,
                                          @Query("token") String token);
    /**
     * Typed twin of getRecomdGoodsJson on goods_recom.php, parsed into RecomdGoodsBean. The int
     * named date is bound to the limit key and is the only paging input. Being primitive, it is
     * always serialized; for example, passing 2 produces limit=2 in the query string.
     */
    @GET("goods/goods_recom.php")
    Call<RecomdGoodsBean> getRecomdGoods(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("limit") int date,
                                          @Query("token") String token);

    //点击收藏
    @GET("goods/goods_collection_up.php")
    Call<ResponseBody> getclickCollectJson(@Query("os") String user_id,
                                               @Query("index") String appName,
                                               @Query("goods_id") String goods_id,
                                               @Query("user_id")String user_id_all,
                                            @Query("token") String token);
    /**
     * Favoriting a goods item is a GET with side effects. goods_collection_up.php receives
     * goods_id and the user_id key, which is filled by the parameter user_id_all, while the
     * parameter named user_id fills os. The reply is parsed into AddWorkBean, the status bean that
     * many write-style calls in this interface reuse.
     */
    @GET("goods/goods_collection_up.php")
    Call<AddWorkBean> getclickCollect(@Query("os") String user_id,
                                             @Query("index") String appName,
                                             @Query("goods_id") String goods_id,
                                             @Query("user_id")String user_id_all,
                                        @Query("token") String token);
    //取消收藏
    @GET("goods/goods_collection_down.php")
    Call<ResponseBody> getCancelCollectJson(@Query("os") String user_id,
                                             @Query("index") String appName,
                                             @Query("goods_id") String goods_id,
                                             @Query("user_id") String user_id_all,
                                            @Query("colle_id")String colle_id,
                                            @Query("type")String type,
                                            @Query("token") String token);
    /**
     * Unfavoriting sends two more keys than favoriting: colle_id and type, alongside goods_id and
     * the user_id key. Retrofit appends the query pairs in parameter order. A null colle_id or
     * type is left out of the URL. The reply is parsed into AddWorkBean, like getclickCollect.
     */
    @GET("goods/goods_collection_down.php")
    Call<AddWorkBean> getCancelCollect(@Query("os") String user_id,
                                                 @Query("index") String appName,
                                                 @Query("goods_id") String goods_id,
                                                 @Query("user_id") String user_id_all,
                                                 @Query("colle_id")String colle_id,
                                                 @Query("type")String type,
                                       @Query("token") String token);
    //加购物车
    @GET("goods/add_shop_car.php")
    Call<ResponseBody> getAddShopCarJson(@Query("os") String user_id,
                                               @Query("index") String appName,
                                               @Query("goods_id") String goods_id,
                                               @Query("user_id") String user_id_all,
                                        @Query("token") String token);
    /**
     * Adding to the cart sends the same five keys as getclickCollect, and only the path differs. A
     * call meant for add_shop_car.php must therefore go through this pair and not through the
     * favoriting methods. The typed variant parses into AddWorkBean; getAddShopCarJson returns the
     * same reply unparsed.
     */
    @GET("goods/add_shop_car.php")
    Call<AddWorkBean> getAddShopCar(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("goods_id") String goods_id,
                                         @Query("user_id") String user_id_all,
                                         @Query("token") String token);
    //商品详情
    @GET("goods/goods_detil.php")
    Call<ResponseBody> getGoodsDetailJson(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("goods_id") String goods_id,
                                          @Query("user_id")String user_id_all,
                                          @Query("auth_id")String auth_id,
                                          @Query("token") String token);
    /**
     * Goods detail needs both the user_id key and auth_id in addition to goods_id, and
     * GoodsDetailBean receives the parsed reply. The path spelling goods_detil.php is part of the
     * server route and must be kept exactly as written. Changing the spelling here would request a
     * different URL.
     */
    @GET("goods/goods_detil.php")
    Call<GoodsDetailBean> getGoodsDetail(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("goods_id") String goods_id,
                                         @Query("user_id")String user_id_all,
                                         @Query("auth_id")String auth_id,
                                         @Query("token") String token);


    //广告图
    @GET("banner/advert.php")
    Call<ResponseBody> getStoreBannerJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("token") String token);
    /**
     * Store advertisement images come from banner/advert.php. The home banner comes from
     * banner/banner.php through getBanner instead; the two share only the banner directory. Both
     * variants send only os, index and token, and the typed one parses into StoreBannerBean.
     */
    @GET("banner/advert.php")
    Call<StoreBannerBean> getStoreBanner(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("token") String token);

    //购物车商品列表
    @GET("shop_car/shop_car.php")
    Call<ResponseBody> getShopCarGoodsJson (@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("auth_id") String auth_id,
                                            @Query("user_id") String user_id_all,
                                            @Query("limit") int date,
                                            @Query("token") String token);
    /**
     * The cart listing is scoped by both auth_id and the user_id key and paged by the int named
     * date, which fills limit. It uses the same keys and order as getShopCarGoodsJson. The
     * difference is that Retrofit converts this reply into ShopCarGoodsBean instead of returning
     * the body raw.
     */
    @GET("shop_car/shop_car.php")
    Call<ShopCarGoodsBean> getShopCarGoods(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("auth_id") String auth_id,
                                        @Query("user_id") String user_id_all,
                                        @Query("limit") int date,
                                        @Query("token") String token);

    //编辑商品
    @GET("shop_car/save_shop_car.php")
    Call<ResponseBody> getModifyShopCarJson(@Query("os") String user_id,
                                              @Query("index") String appName,
                                              @Query("user_id") String user_id_all,
                                              @Query("type") String type,
                                              @Query("num") String num,
                                              @Query("shop_id") String shop_id,
                                              @Query("token") String token);
    /**
     * Cart edits go through save_shop_car.php with type, num and shop_id. num is declared as a
     * String, so the caller formats the quantity itself; a count of 3 must be passed as "3". A
     * null num is dropped from the URL. The reply is parsed into AddWorkBean.
     */
    @GET("shop_car/save_shop_car.php")
    Call<AddWorkBean> getModifyShopCar(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("user_id") String user_id_all,
                                           @Query("type") String type,
                                           @Query("num") String num,
                                           @Query("shop_id") String shop_id,
                                       @Query("token") String token);

//----------------------------------------订单（新）----------------------------------------------

    //我的订单列表
    @GET("personal/per_order_list.php")
    Call<ResponseBody> getOrderListJson (@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("user_id") String user_id_all,
                                     @Query("limit") int limit,
                                         @Query("type") String type,
                                         @Query("token") String token);
    /**
     * The order list keeps the key order os, index, user_id, limit, type, token in both variants.
     * Paging comes from the int limit, which is always sent, and type is passed through as given.
     * The reply is parsed into OrderBean.
     */
    @GET("personal/per_order_list.php")
    Call<OrderBean> getOrderList(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("user_id") String user_id_all,
                                    @Query("limit") int limit,
                                    @Query("type") String type,
                                    @Query("token") String token);


//----------------------------------------注册登录----------------------------------------------
    //注册用户
    @FormUrlEncoded
    @POST("register/bind.php")
    Call<ResponseBody> accessZhuCeRegisterBind(@Field("os") String user_id,
                                               @Field("name") String name,
                                               @Field("phone") String phone,
                                               @Field("password") String password,
                                               @Field("type") String type,
                                               @Field("study_section") int study_section,
                                               @Field("wx") String wx,
                                               @Field("token") String token);

    //验证绑定手机号
    @GET("register/ver_phone_number_bind.php")
    Call<BindVailBean> accessMCPhotoZZBind(@Query("os") String user_id,
                                               @Query("index") String appName,
                                               @Query("phone") String phone,
                                               @Query("token") String token);

//----------------------------------------我的----------------------------------------------

    //用户详情
    @GET("personal/per_message.php")
    Call<ResponseBody> getPersonDetailJson(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("user_id") String user_id_all,
                                           @Query("type")String type,
                                           @Query("token") String token);
    /**
     * Typed twin of getPersonDetailJson on per_message.php, parsed into PersonDetailBean.
     * getPersonal sends exactly the same key set to personal.php and parses into PersonalBean. The
     * two methods are therefore not interchangeable even though their signatures match apart from
     * the return type.
     */
    @GET("personal/per_message.php")
    Call<PersonDetailBean> getPersonDetail(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("user_id") String user_id_all,
                                           @Query("type")String type,
                                           @Query("token") String token);
    //用户信息
    @GET("personal/personal.php")
    Call<ResponseBody> getPersonalJson(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("user_id") String user_id_all,
                                       @Query("type")String type,
                                       @Query("token") String token);
    /**
     * Parsed form of getPersonalJson on personal.php, returning PersonalBean. It sends os, index,
     * user_id, type and token, which is the same key set as getPersonDetail; only the path and the
     * bean differ.
     */
    @GET("personal/personal.php")
    Call<PersonalBean> getPersonal(@Query("os") String user_id,
                                   @Query("index") String appName,
                                   @Query("user_id") String user_id_all,
                                   @Query("type")String type,
                                   @Query("token") String token);
    //版本更新
    @GET("app_version_update/app_version_update.php")
    Call<ResponseBody> getCheckVersionJson(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("version_number") String phone,
                                           @Query("token") String token);
    /**
     * The version check passes the current version through the version_number key, and the Java
     * parameter that feeds it is named phone. The reply is parsed into CheckVersionBean.
     * getCheckVersionJson issues the identical request and returns the reply raw.
     */
    @GET("app_version_update/app_version_update.php")
    Call<CheckVersionBean> getCheckVersion(@Query("os") String user_id,
                                           @Query("index") String appName,
                                           @Query("version_number") String phone,
                                           @Query("token") String token);

    //用户注册
    @FormUrlEncoded
    @POST("register/register.php")
    Call<ResponseBody> postNewRegisterJson(@Field("os") String user_id,
                                           @Field("name") String name,
                                           @Field("phone") String phone,
                                           @Field("password") String password,
                                           @Field("type") String type,
                                           @Field("token") String token,
                                           @Field("study_section") int study_section);
    @FormUrlEncoded
    @POST("register/register.php")
    Call<NewRegisterBean> postNewRegister(@Field("os") String user_id,
                                        @Field("name") String name,
                                        @Field("phone") String phone,
                                        @Field("password") String password,
                                        @Field("type") String type,
                                        @Field("token") String token,
                                          @Field("study_section") int study_section);
    //用户注册（完整资料）
    @FormUrlEncoded
    @POST("register/register.php")
    Call<ResponseBody> postRegisterJson(@Field("os") String user_id,
                                        @Field("name") String name,
                                        @Field("sex") int sex,
                                        @Field("phone") String phone,
                                        @Field("password") String password,
                                        @Field("type") String type,
                                        @Field("birthday") String birthday,
                                        @Field("school_id") String school_id,
                                        @Field("height") String height,
                                        @Field("grade") String grade,
                                        @Field("class_id") String class_id,
                                        @Field("token") String token,
                                        @Query("study_section") int study_section);
    @FormUrlEncoded
    @POST("register/register.php")
    Call<RegisterBean> postRegister(@Field("os") String user_id,
                                    @Field("name") String name,
                                    @Field("sex") int sex,
                                    @Field("phone") String phone,
                                    @Field("password") String password,
                                    @Field("type") String type,
                                    @Field("birthday") String birthday,
                                    @Field("school_id") String school_id,
                                    @Field("height") String height,
                                    @Field("grade") String grade,
                                    @Field("class_id") String class_id,
                                    @Field("token") String token,
                                    @Query("study_section") int study_section);
    //用户登录
    @FormUrlEncoded
    @POST("login/login.php")
    Call<ResponseBody> postLoginJson(@Field("os") String user_id,
                                     @Field("phone") String phone,
                                     @Field("password") String password,
                                     @Field("type") String type,
                                     @Field("token") String token,
                                     @Query("study_section") int study_section);
    @FormUrlEncoded
    @POST("login/login.php")
    Call<LoginBean> postLogin(@Field("os") String user_id,
                              @Field("phone") String phone,
                              @Field("password") String password,
                              @Field("type") String type,
                              @Field("token") String token,
                              @Query("study_section") int study_section);
    //修改密码
    @FormUrlEncoded
    @POST("login/modify_password.php")
    Call<ResponseBody> postChangePasswordJson(@Field("os") String user_id,
                                              @Field("user_id") String user_id_all,
                                              @Field("type") String type,
                                              @Field("password") String password,
                                              @Field("new_password") String new_password,
                                              @Field("auth_id") String auth_id,
                                              @Field("token") String token);
    /**
     * The password change sends the current password and new_password together with the user_id
     * key, auth_id and type, all as form fields, so nothing goes into the query string. The
     * parameter named user_id fills os, and user_id_all fills the user_id field. The reply is
     * parsed into ChangePasswordBean.
     */
    @FormUrlEncoded
    @POST("login/modify_password.php")
    Call<ChangePasswordBean> postChangePassword(@Field("os") String user_id,
                                                @Field("user_id") String user_id_all,
                                                @Field("type") String type,
                                                @Field("password") String password,
                                                @Field("new_password") String new_password,
                                                @Field("auth_id") String auth_id,
                                                @Field("token") String token);
    //忘记密码
    @FormUrlEncoded
    @POST("login/forget_password.php")
    Call<ResponseBody> postFindPasswordJson(@Field("os") String user_id,
                                            @Field("phone") String phone,
                                            @Field("password") String password,
                                            @Field("type") String type,
                                            @Field("token") String token);

    /**
     * Password reset by phone posts the new password under the password field and sends no user id
     * or old password. The reply is parsed into RegisterBean, the same bean as full registration,
     * so both replies must fit that one shape.
     */
    @FormUrlEncoded
    @POST("login/forget_password.php")
    Call<RegisterBean> postFindPassword(@Field("os") String user_id,
                                        @Field("phone") String phone,
                                        @Field("password") String password,
                                        @Field("type") String type,
                                        @Field("token") String token);
    //修改个人信息
    @FormUrlEncoded
    @POST("personal/per_modify_avatar.php")
    Call<ResponseBody> postModifyInfoJson(@Field("os") String user_id,
                                          @Field("index") String appName,
                                          @Field("user_id") String user_id_all,
                                          @Field("auth_id") String auth_id,
                                          @Field("user_name") String user_name,
                                          @Field("icon") String icon,
                                          @Field("birthday") String birthday,
                                          @Field("sex") String sex,
                                          @Field("group_id") String group_id,
                                          @Field("type") String type,
                                          @Field("token") String token,
                                          @Field("study_section") int study_section);
    /**
     * Profile edit posts eleven String form fields plus the always-present int study_section to
     * per_modify_avatar.php. Retrofit omits any String field whose argument is null, so such
     * fields are absent from the form rather than sent empty. The reply is parsed into
     * AddWorkBean.
     */
    @FormUrlEncoded
    @POST("personal/per_modify_avatar.php")
    Call<AddWorkBean> postModifyInfo(@Field("os") String user_id,
                                     @Field("index") String appName,
                                     @Field("user_id") String user_id_all,
                                     @Field("auth_id") String auth_id,
                                     @Field("user_name") String user_name,
                                     @Field("icon") String icon,
                                     @Field("birthday") String birthday,
                                     @Field("sex") String sex,
                                     @Field("group_id") String group_id,
                                     @Field("type") String type,
                                     @Field("token") String token,
                                     @Field("study_section") int study_section);

    //检查手机号是否可用
    @GET("register/ver_phone_number.php")
    Call<ResponseBody> getCheckPhoneJson(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("phone") String phone,
                                         @Query("token") String token);
    /**
     * The phone availability check on ver_phone_number.php is parsed into AddWorkBean;
     * getCheckPhoneJson returns the same reply raw. A separate script, ver_phone_number_bind.php,
     * serves accessMCPhotoZZBind and parses into BindVailBean instead.
     */
    @GET("register/ver_phone_number.php")
    Call<AddWorkBean> getCheckPhone(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("phone") String phone,
                                    @Query("token") String token);
//----------------------------------------通知（新）----------------------------------------------

    //获取通知列表
    @GET("notice/notice_list.php")
    Call<ResponseBody>getNoticeListJson(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("user_id") String user_id_all,
                                        @Query("phone_token") String phone_token,
                                        @Query("limit") int limit,
                                        @Query("token") String token);
    /**
     * The notice list is scoped by both the user_id key and phone_token and paged by the int
     * limit. It has the same key order as getNoticeListJson, and the reply is parsed into
     * NoticeListBean.
     */
    @GET("notice/notice_list.php")
    Call<NoticeListBean> getNoticeList(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("user_id") String user_id_all,
                                       @Query("phone_token") String phone_token,
                                       @Query("limit") int limit,
                                       @Query("token") String token);

    //点击某个通知
    @GET("notice/change_notice_status.php")
    Call<ResponseBody> getChangeSingleNoticeJson(@Query("os") String user_id,
                                              @Query("index") String appName,
                                              @Query("n_u_r_id") String n_u_r_id,
                                                 @Query("token") String token);
    /**
     * Marks one notice through change_notice_status.php. Only the n_u_r_id key identifies the
     * target; no user id or phone_token is sent. The reply is parsed into AddWorkBean.
     */
    @GET("notice/change_notice_status.php")
    Call<AddWorkBean> getChangeSingleNotice(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("n_u_r_id") String n_u_r_id,
                                            @Query("token") String token);
    //批量标记系统通知为已读
    @GET("notice/change_all_notice_status.php")
    Call<ResponseBody>getChangeAllNoticeJson(@Query("os") String user_id,
                                             @Query("index") String appName,
                                             @Query("user_id") String user_id_all,
                                             @Query("phone_token") String phone_token,
                                             @Query("token") String token);
    /**
     * Bulk counterpart of getChangeSingleNotice. change_all_notice_status.php takes the user_id
     * key and phone_token instead of a notice id. The reply is parsed into AddWorkBean.
     */
    @GET("notice/change_all_notice_status.php")
    Call<AddWorkBean>getChangeAllNotice(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("user_id") String user_id_all,
                                        @Query("phone_token") String phone_token,
                                        @Query("token") String token);
    //查询未读通知数量
    @GET("notice/notice_notreat_num.php")
    Call<ResponseBody> getNoticeNumJson(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("user_id") String user_id_all,
                                        @Query("phone_token") String phone_token,
                                        @Query("token") String token);
    /**
     * The unread count request sends the same keys as getChangeAllNotice and is parsed into
     * NoticeNumBean. The interface holds no cached value, so a count read earlier is not updated
     * by a later bulk mark; reading it again needs a new Call.
     */
    @GET("notice/notice_notreat_num.php")
    Call<NoticeNumBean> getNoticeNum(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("user_id") String user_id_all,
                                     @Query("phone_token") String phone_token,
                                     @Query("token") String token);
    //班级通知列表
    @GET("notice/class_notice_list.php")
    Call<ResponseBody> getClassTaskListJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("user_id") String user_id_all,
                                            @Query("limit") int limit,
                                            @Query("token") String token);
    /**
     * The class notice list on class_notice_list.php is paged by the int limit and scoped by the
     * user_id key. The reply is parsed into ClassTaskBean.
     */
    @GET("notice/class_notice_list.php")
    Call<ClassTaskBean> getClassTaskList(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("user_id") String user_id_all,
                                         @Query("limit") int limit,
                                         @Query("token") String token);
    //班级通知详情
    @GET("notice/class_notice_detil.php")
    Call<ResponseBody> getClassDetailJson(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("class_notice_id") String class_notice_id,
                                          @Query("token") String token);
    /**
     * Fetches a single class notice by class_notice_id and parses it into ClassDetailBean. The
     * path keeps the detil spelling, which is part of the route.
     */
    @GET("notice/class_notice_detil.php")
    Call<ClassDetailBean> getClassDetail(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("class_notice_id") String class_notice_id,
                                         @Query("token") String token);
    //注册推送
    @GET("push_app/push_app.php")
    Call<ResponseBody>getPushAppJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("user_id") String user_id_all,
                                     @Query("status") String status,
                                     @Query("push_token") String phone_token,
                                     @Query("token") String token);
    /**
     * Push registration sends status and the user_id key, plus the push_token key, which is filled
     * from the parameter named phone_token. The notice endpoints send their own phone_token key.
     * The reply is parsed into AddWorkBean.
     */
    @GET("push_app/push_app.php")
    Call<AddWorkBean>getPushApp(@Query("os") String user_id,
                                @Query("index") String appName,
                                @Query("user_id") String user_id_all,
                                @Query("status") String status,
                                @Query("push_token") String phone_token,
                                @Query("token") String token);

    //----------------------------------------同学----------------------------------------------
    //同学列表
    @GET("classmate_task/classmate_list.php")
    Call<ResponseBody> getClassmateListJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("user_id") String user_id_all,
                                            @Query("token") String token);
    /**
     * The classmate list is requested for the user_id key and parsed into ClassMateListBean. No
     * limit key is sent with this request.
     */
    @GET("classmate_task/classmate_list.php")
    Call<ClassMateListBean> getClassmateList(@Query("os") String user_id,
                                             @Query("index") String appName,
                                             @Query("user_id") String user_id_all,
                                             @Query("token") String token);
    //同学信息
    @GET("classmate_task/classmate_info.php")
    Call<ResponseBody> getClassmateInfoJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("user_id") String user_id_all,
                                            @Query("token") String token);
    /**
     * The classmate info request takes the same four keys as getClassmateList; only the path
     * classmate_info.php and the bean ClassmateInfoBean differ.
     */
    @GET("classmate_task/classmate_info.php")
    Call<ClassmateInfoBean> getClassmateInfo(@Query("os") String user_id,
                                             @Query("index") String appName,
                                             @Query("user_id") String user_id_all,
                                             @Query("token") String token);
    //同学作品详情
    @GET("classmate_task/classmate_detil.php")
    Call<ResponseBody> getClassMateDetailJson(@Query("os") String user_id,
                                              @Query("index") String appName,
                                              @Query("user_id") String user_id_all,
                                              @Query("own_id") String own_id,
                                              @Query("limit") int limit,
                                              @Query("token") String token);
    /**
     * The classmate works request sends both own_id and the user_id key and is paged by the int
     * limit. The reply is parsed into ClassmateWorklistBean.
     */
    @GET("classmate_task/classmate_detil.php")
    Call<ClassmateWorklistBean> getClassMateDetail(@Query("os") String user_id,
                                                   @Query("index") String appName,
                                                   @Query("user_id") String user_id_all,
                                                   @Query("own_id") String own_id,
                                                   @Query("limit") int limit,
                                                   @Query("token") String token);

    //----------------------------------------首页----------------------------------------------
    //资讯
    @GET("index/new_list.php")
    Call<ResponseBody> getNewsListJson(@Query("os") String user_id,
                                   @Query("index") String appName,
                                   @Query("limit") int limit,
                                   @Query("token") String token,
                                       @Query("study_section") int studySection);
    /**
     * The news list on new_list.php is paged by limit and carries the int study_section. Its reply
     * is parsed into NewsBean. getScienceList, getMatchList, getOrigList, getCKList and
     * getNewsDetail all parse into NewsBean too, so a change to that bean affects every one of
     * those endpoints.
     */
    @GET("index/new_list.php")
    Call<NewsBean> getNewsList(@Query("os") String user_id,
                                   @Query("index") String appName,
                                   @Query("limit") int limit,
                                   @Query("token") String token,
                               @Query("study_section") int studySection);
    //原创
    @GET("index/original.php")
    Call<ResponseBody> getOriginalListJson(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("token") String token,
                                           @Query("study_section") int study_section);
    /**
     * The original feed on original.php sends no limit, only os, index, token and study_section,
     * and is parsed into OriginalBean. The paged list on original_list.php is a separate endpoint,
     * getOrigList.
     */
    @GET("index/original.php")
    Call<OriginalBean> getOriginalList (@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("token") String token,
                                        @Query("study_section") int study_section);
    //科技
    @GET("index/technology_list.php")
    Call<ResponseBody> getScienceListJson (@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("limit") int limit,
                                         @Query("token") String token,
                                           @Query("study_section") int studySection);
    /**
     * The technology list on technology_list.php sends the same keys as getNewsList (os, index,
     * limit, token, study_section) and is parsed into the same NewsBean. Only the path differs.
     */
    @GET("index/technology_list.php")
    Call<NewsBean> getScienceList (@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("limit") int limit,
                                         @Query("token") String token,
                                   @Query("study_section") int studySection);

    //赛事
    @GET("index/match_list.php")
    Call<ResponseBody> getMatchListJson (@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("limit") int limit,
                                         @Query("token") String token,
                                         @Query("study_section") int studySection);
    /**
     * The match list on match_list.php also sends limit and study_section and parses into
     * NewsBean. Only the path differs from getNewsList and getScienceList.
     */
    @GET("index/match_list.php")
    Call<NewsBean> getMatchList (@Query("os") String user_id,
                                 @Query("index") String appName,
                                 @Query("limit") int limit,
                                 @Query("token") String token,
                                   @Query("study_section") int studySection);
    //独家原创
    @GET("index/original_list.php")
    Call<ResponseBody> getOrigListJson (@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("limit") int limit,
                                       @Query("token") String token);
    /**
     * The paged list on original_list.php sends os, index, limit and token. Unlike its NewsBean
     * siblings, it sends no study_section key.
     */
    @GET("index/original_list.php")
    Call<NewsBean> getOrigList (@Query("os") String user_id,
                                @Query("index") String appName,
                                @Query("limit") int limit,
                                @Query("token") String token);
    //创课
    @GET("index/chuangke_list.php")
    Call<ResponseBody> getCKListJson(@Query("os") String user_id,
                                 @Query("index") String appName,
                                 @Query("limit") int limit,
                                 @Query("token") String token,
                                     @Query("study_section") int studySection);
    /**
     * The list on chuangke_list.php is paged by limit, filtered by study_section and parsed into
     * NewsBean. The muke series and lesson endpoints further down use their own beans,
     * NewCKListBean and CKlistBean.
     */
    @GET("index/chuangke_list.php")
    Call<NewsBean> getCKList(@Query("os") String user_id,
                                 @Query("index") String appName,
                                 @Query("limit") int limit,
                                 @Query("token") String token,
                             @Query("study_section") int studySection);

    //轮播图
    @GET("banner/banner.php")
    Call<ResponseBody> getBannerJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("token") String token);
    /**
     * The home banner comes from banner/banner.php with only os, index and token and is parsed
     * into BannerBean.
     */
    @GET("banner/banner.php")
    Call<BannerBean> getBanner(@Query("os") String user_id,
                               @Query("index") String appName,
                               @Query("token") String token);

    //推荐
    @GET("banner/recommend.php")
    Call<ResponseBody> getRecommendJson(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("token") String token);
    /**
     * The recommend feed from banner/recommend.php is parsed into RecommendBean. yxBanner, which
     * calls yx/banner.php, parses into RecommendBean as well, so both depend on that bean's shape.
     */
    @GET("banner/recommend.php")
    Call<RecommendBean> getRecommend(@Query("os") String user_id,
                               @Query("index") String appName,
                                     @Query("token") String token);

    //注册时学校
    @GET("register/register_data.php")
    Call<ResponseBody> getSchoolListJson (@Query("os") String user_id,
                                          @Query("type") String type,
                                          @Query("token") String token,
                                          @Query("study_section") int study_section);
    /**
     * Registration school data sends no index key, only os, type, token and the always-present int
     * study_section. The reply is parsed into SchoolBean.
     */
    @GET("register/register_data.php")
    Call<SchoolBean> getSchoolList (@Query("os") String user_id,
                                    @Query("type") String type,
                                    @Query("token") String token,
                                    @Query("study_section") int study_section);
    //短信
    @GET("sms/sms.php")
    Call<ResponseBody> getSmsJson (@Query("os") String user_id,
                                   @Query("phone") String phone,
                                   @Query("type") String type,
                                   @Query("token") String token);
    /**
     * The SMS request sends os, phone, type and token, with no index key. Retrofit percent-encodes
     * the query values before sending. The reply is parsed into SmsBean.
     */
    @GET("sms/sms.php")
    Call<SmsBean> getSms (@Query("os") String user_id,
                          @Query("phone") String phone,
                          @Query("type") String type,
                          @Query("token") String token);
    //检测是否已经支付课程
    @GET("index/testing_user_muke_buy.php")
    Call<ResponseBody> getIsPayJson (@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("user_id") String user_id_all,
                                     @Query("m_id")String m_id,
                                     @Query("token") String token);
    /**
     * The purchase check sends m_id together with the user_id key. The reply is parsed into
     * IfPayBean.
     */
    @GET("index/testing_user_muke_buy.php")
    Call<IfPayBean> getIsPay (@Query("os") String user_id,
                              @Query("index") String appName,
                              @Query("user_id") String user_id_all,
                              @Query("m_id")String m_id,
                              @Query("token") String token);

    //----------------------------------------资讯----------------------------------------------
    //新闻描述
    @GET("index/news_class_descript.php")
    Call<ResponseBody> getNewsDescribeJson(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("news_class_id") String news_class_id,
                                       @Query("token") String token);
    /**
     * Fetches a news class description by news_class_id and parses it into NewsDescribeBean.
     * getNewsDetail, declared next, has only a typed form, parsed into NewsBean, and no raw
     * variant.
     */
    @GET("index/news_class_descript.php")
    Call<NewsDescribeBean> getNewsDescribe(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("news_class_id") String news_class_id,
                                       @Query("token") String token);
    //新闻详情
    @GET("index/news_detail.php")
    Call<NewsBean> getNewsDetail(@Query("os") String user_id,
                                   @Query("index") String appName,
                                   @Query("article_id") String article_id,
                                   @Query("token") String token);
    //专家图片列表
    @GET("index/specialist_list.php")
    Call<TeacherImageBean> getImageListJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("token") String token);
    /**
     * specialist_list.php is declared twice with identical keys and the same TeacherImageBean
     * return type. getImageListJson and getImageList therefore send the same request and yield the
     * same parsed result.
     */
    @GET("index/specialist_list.php")
    Call<TeacherImageBean> getImageList(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("token") String token);
    //获取特定作者列表
    @GET("specialist/specialist_series_top.php")
    Call<TeacherListBean> getTeacherListJson(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("pid") String pid,
                                         @Query("token") String token);
    /**
     * getTeacherListJson sends only pid. This variant also sends pay_if as an int, limit as a
     * String, and orders. Both call specialist_series_top.php and both parse into TeacherListBean.
     */
    @GET("specialist/specialist_series_top.php")
    Call<TeacherListBean> getTeacherList(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("pay_if") int pay_if,
                                         @Query("limit") String limit,
                                         @Query("orders") String orders,
                                         @Query("pid") String pid,
                                         @Query("token") String token);
    //专家课程系列列表
    @GET("specialist/specialist_series_list.php")
    Call<ResponseBody> getTeacherCKListJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("user_id") String user_id_all,
                                            @Query("m_token") String m_token,
                                            @Query("limit") String limit,
                                            @Query("token") String token,
                                            @Query("study_section") int studySection);
    /**
     * This typed call declares limit as an int, while getTeacherCKListJson declares it as a
     * String. Retrofit writes both with toString, so an int 10 and the String "10" both produce
     * limit=10. The call also carries m_token and study_section, and its reply is parsed into
     * TeacherBean.
     */
    @GET("specialist/specialist_series_list.php")
    Call<TeacherBean> getTeacherCKList(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("user_id") String user_id_all,
                                       @Query("m_token") String m_token,
                                       @Query("limit") int limit,
                                       @Query("token") String token,
                                       @Query("study_section") int studySection);
    //已购列表
    @GET("personal/per_purchased_list.php")
    Call<CreateStudyBean> getCreateStudyJson(@Query("os") String user_id,
                                            @Query("index") String appName,
                                            @Query("user_id") String user_id_all,
                                            @Query("m_token") String m_token,
                                            @Query("limit") String token,
                                          @Query("token") String token_s);
    /**
     * Both per_purchased_list.php methods return CreateStudyBean. Their parameter names are
     * shifted: the parameter named token fills the limit key, and token_s fills the token key. A
     * caller must therefore pass the page value as the second-to-last argument.
     */
    @GET("personal/per_purchased_list.php")
    Call<CreateStudyBean> getCreateStudy(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("user_id") String user_id_all,
                                         @Query("m_token") String m_token,
                                         @Query("limit") String token,
                                         @Query("token") String token_s);
    //已购课程列表
    @GET("muke/purch_muke_series_list.php")
    Call<ResponseBody> getBuyListJson(@Query("os") String user_id,
                                      @Query("index") String appName,
                                      @Query("user_id") String user_id_all,
                                      @Query("limit") int limit,
                                      @Query("token") String token);
    /**
     * The purchased series list on purch_muke_series_list.php is paged by the int limit. Its reply
     * is parsed into NewCKListBean, the same bean as getNewCKlist.
     */
    @GET("muke/purch_muke_series_list.php")
    Call<NewCKListBean> getBuyList(@Query("os") String user_id,
                                      @Query("index") String appName,
                                      @Query("user_id") String user_id_all,
                                      @Query("limit") int limit,
                                      @Query("token") String token);

    //点赞
    @GET("chuangke/thumbs_up.php")
    Call<ResponseBody> getClickLikeJson(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("work_id") String work_id,
                                    @Query("user_id") String user_id_all,
                                    @Query("user_name") String user_name,
                                    @Query("user_icon") String user_icon,
                                    @Query("user_type") String user_type,
                                        @Query("token") String token);
    /**
     * The like request on thumbs_up.php sends user_name, user_icon and user_type along with
     * work_id and the user_id key. The reply is parsed into ClickLikeBean.
     */
    @GET("chuangke/thumbs_up.php")
    Call<ClickLikeBean> getClickLike(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("work_id") String work_id,
                                        @Query("user_id") String user_id_all,
                                        @Query("user_name") String user_name,
                                        @Query("user_icon") String user_icon,
                                        @Query("user_type") String user_type,
                                     @Query("token") String token);

    //取消点赞
    @GET("chuangke/thumbs_down.php")
    Call<ResponseBody> getCancelLikeJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("work_id") String work_id,
                                     @Query("user_id") String user_id_all,
                                     @Query("user_type") String user_type,
                                         @Query("token") String token);
    /**
     * The unlike request on thumbs_down.php leaves out user_name and user_icon and keeps work_id,
     * the user_id key and user_type. It returns the same ClickLikeBean as getClickLike.
     */
    @GET("chuangke/thumbs_down.php")
    Call<ClickLikeBean> getCancelLike(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("work_id") String work_id,
                                         @Query("user_id") String user_id_all,
                                         @Query("user_type") String user_type,
                                      @Query("token") String token);
    

//--------------------------------------------------------创课----------------------------------------------

    //获取课程系列列表
@GET("muke/muke_series_list.php")
Call<ResponseBody> getNewCKlistJson(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("user_id") String user_id_all,
                                    @Query("limit") int limit,
                                    @Query("token") String token,
                                    @Query("study_section") int studySection);
    /**
     * Series list on muke_series_list.php. This typed call adds a key query that getNewCKlistJson
     * does not send, so the two variants do not issue identical requests for the same other
     * arguments. A null key is omitted from the URL by Retrofit.
     */
    @GET("muke/muke_series_list.php")
    Call<NewCKListBean> getNewCKlist(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("user_id") String user_id_all,
                                     @Query("limit") int limit,
                                     @Query("token") String token,
                                     @Query("study_section") int studySection,
                                     @Query("key") String key);
    //获取创课列表
    @GET("muke/muke_lesson_list.php")
    Call<ResponseBody> getCKlistJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("pid") String pid,
                                     @Query("limit") int limit,
                                     @Query("type") String type,
                                     @Query("orders") String orders,
                                     @Query("token") String token);
    /**
     * The lesson list on muke_lesson_list.php is selected by pid and paged by the int limit, with
     * type and orders passed through. The reply is parsed into CKlistBean.
     */
    @GET("muke/muke_lesson_list.php")
    Call<CKlistBean> getCKlist(@Query("os") String user_id,
                               @Query("index") String appName,
                               @Query("pid") String pid,
                               @Query("limit") int limit,
                               @Query("type") String type,
                               @Query("orders") String orders,
                               @Query("token") String token);
    //创课首页
    @GET("muke/muke_lesson_top.php")
    Call<ResponseBody> getFreeClassListJson(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("pid") String pid,
                                        @Query("token") String token);
    /**
     * The lesson top data for a pid comes from muke_lesson_top.php and is parsed into
     * FreeClassDetailBean.
     */
    @GET("muke/muke_lesson_top.php")
    Call<FreeClassDetailBean> getFreeClassList(@Query("os") String user_id,
                                               @Query("index") String appName,
                                               @Query("pid") String pid,
                                               @Query("token") String token);
    //评价课程
    @GET("personal/per_eval_muke_order.php")
    Call<ResponseBody> getPingjiaMukeJson(@Query("os") String user_id,
                                      @Query("index") String appName,
                                      @Query("user_id") String user_id_all,
                                      @Query("order_id") String order_id,
                                          @Query("m_id") String m_id,
                                      @Query("eval") String eval,
                                          @Query("token") String token);
    /**
     * The evaluation is sent as a GET on per_eval_muke_order.php, with the eval text in the query
     * string beside order_id and m_id. Retrofit percent-encodes that text, so spaces and non-ASCII
     * characters are escaped in the URL. The reply is parsed into AddWorkBean.
     */
    @GET("personal/per_eval_muke_order.php")
    Call<AddWorkBean> getPingjiaMuke(@Query("os") String user_id,
                                        @Query("index") String appName,
                                        @Query("user_id") String user_id_all,
                                        @Query("order_id") String order_id,
                                     @Query("m_id") String m_id,
                                        @Query("eval") String eval,
                                     @Query("token") String token);
    //订购课程
    @GET("muke/place_muke_order.php")
    Call<ResponseBody> getorderMukeJson(@Query("os") String user_id,
                                              @Query("index") String appName,
                                              @Query("m_id") String m_id,
                                              @Query("user_id") String user_id_all,
                                         @Query("order_id") String order_id,
                                         @Query("price") String price,
                                         @Query("source") String source,
                                         @Query("object") String object,
                                        @Query("token") String token);
    /**
     * place_muke_order.php serves both this pair and getBoughtMuke. This pair sends order_id in
     * addition to m_id, price, source and object, while the Bought pair leaves order_id out. The
     * reply is parsed into AddWorkBean.
     */
    @GET("muke/place_muke_order.php")
    Call<AddWorkBean> getorderMuke(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("m_id") String m_id,
                                          @Query("user_id") String user_id_all,
                                      @Query("order_id") String order_id,
                                      @Query("price") String price,
                                      @Query("source") String source,
                                      @Query("object") String object,
                                       @Query("token") String token);
    //购买课程
    @GET("muke/place_muke_order.php")
    Call<ResponseBody> getBoughtMukeJson(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("m_id") String m_id,
                                         @Query("user_id") String user_id_all,
                                         @Query("price") String price,
                                         @Query("source") String source,
                                         @Query("object") String object,
                                         @Query("token") String token);
    /**
     * Same path and bean as getorderMuke but without order_id. It sends eight keys in the order
     * os, index, m_id, user_id, price, source, object, token.
     */
    @GET("muke/place_muke_order.php")
    Call<AddWorkBean> getBoughtMuke(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("m_id") String m_id,
                                    @Query("user_id") String user_id_all,
                                    @Query("price") String price,
                                    @Query("source") String source,
                                    @Query("object") String object,
                                    @Query("token") String token);
    //支付宝支付
    @GET("alipay/pay.php")
    Call<ResponseBody> getZFBInfoJson(@Query("os") String user_id,
                                      @Query("index") String appName,
                                      @Query("body") String body,
                                      @Query("subject") String subject,
                                      @Query("price") String price,
                                      @Query("token") String token);
    /**
     * Alipay payment info from alipay/pay.php returns Call<String>. The Retrofit instance
     * therefore needs a converter that can produce a plain String, such as the scalars converter.
     * getZFBInfoJson avoids that need by returning ResponseBody. price is a String and is sent
     * exactly as given.
     */
    @GET("alipay/pay.php")
    Call<String> getZFBInfo(@Query("os") String user_id,
                            @Query("index") String appName,
                            @Query("body") String body,
                            @Query("subject") String subject,
                            @Query("price") String price,
                            @Query("token") String token);
    //上传作品
    @FormUrlEncoded
    @POST("chuangke/add_work.php")
    Call<ResponseBody> postAddWorkJson(@Field("os") String user_id,
                                       @Field("index") String appName,
                                       @Field("work_id") String work_id,
                                       @Field("user_id") String user_id_all,
                                       @Field("type") int type,
                                       @Field("image") String image,
                                       @Field("anser_id") String anser_id,
                                       @Field("fraction") String fraction,
                                       @Field("token") String token,
                                       @Field("dynamic") String dynamic);
    /**
     * Work upload posts ten form fields, including image and dynamic as Strings and type as an
     * always-sent int. Null String fields are left out of the body. The reply is parsed into
     * PostWorkBean.
     */
    @FormUrlEncoded
    @POST("chuangke/add_work.php")
    Call<PostWorkBean> postAddWork(@Field("os") String user_id,
                                   @Field("index") String appName,
                                   @Field("work_id") String work_id,
                                   @Field("user_id") String user_id_all,
                                   @Field("type") int type,
                                   @Field("image") String image,
                                   @Field("anser_id") String anser_id,
                                   @Field("fraction") String fraction,
                                   @Field("token") String token,
                                   @Field("dynamic") String dynamic);
    //我的作品列表
    @FormUrlEncoded
    @POST("chuangke/my_work.php")
    Call<ResponseBody> postMyWorkListJson(@Field("os") String user_id,
                                          @Field("index") String appName,
                                          @Field("user_id") String user_id_all,
                                          @Field("limit") int limit,
                                          @Field("token") String token);
    /**
     * My works list is sent as a form POST rather than a GET, paged by the int limit field. The
     * reply is parsed into MyWorkBean.
     */
    @FormUrlEncoded
    @POST("chuangke/my_work.php")
    Call<MyWorkBean> postMyWorkList(@Field("os") String user_id,
                                    @Field("index") String appName,
                                    @Field("user_id") String user_id_all,
                                    @Field("limit") int limit,
                                    @Field("token") String token);
    //获取作品
    @GET("chuangke/obtain_write_work.php")
    Call<ResponseBody> getSelectWorkJson(@Query("os") String user_id,
                                     @Query("work_id") String work_id,
                                     @Query("complete") String complete,
                                     @Query("type") String type,
                                         @Query("token") String token);
    /**
     * The work fetch on obtain_write_work.php sends no index key, only os, work_id, complete, type
     * and token. The reply is parsed into SelectWorkBean.
     */
    @GET("chuangke/obtain_write_work.php")
    Call<SelectWorkBean> getSelectWork(@Query("os") String user_id,
                                        @Query("work_id") String work_id,
                                        @Query("complete") String complete,
                                        @Query("type") String type,
                                       @Query("token") String token);
    //作品详情
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailJson(@Field("os") String user_id,
                                          @Field("index") String appName,
                                          @Field("work_id") String work_id,
                                          @Field("type") String type,
                                          @Field("complete") String complete,
                                          @Field("token") String token);
    /**
     * work_detail.php is declared four times with identical fields. This declaration parses into
     * WorkDetailBean, while postWorkDetailOfImage parses into WorkDetailOfImageBean. The bean
     * chosen must therefore match what the server returns for the type value passed.
     */
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<WorkDetailBean> postWorkDetail(@Field("os") String user_id,
                                        @Field("index") String appName,
                                        @Field("work_id") String work_id,
                                        @Field("type") String type,
                                        @Field("complete") String complete,
                                        @Field("token") String token);
    //图片作品详情
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailOfImageJson(@Field("os") String user_id,
                                                 @Field("index") String appName,
                                                 @Field("work_id") String work_id,
                                                 @Field("type") String type,
                                                 @Field("complete") String complete,
                                                 @Field("token") String token);
    /**
     * Returns ResponseBody, like postWorkDetailOfImageJson, with the same path and fields. The two
     * raw variants send identical requests.
     */
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<ResponseBody> postWorkDetailOfImage2(@Field("os") String user_id,
                                              @Field("index") String appName,
                                              @Field("work_id") String work_id,
                                              @Field("type") String type,
                                              @Field("complete") String complete,
                                              @Field("token") String token);
    /**
     * The image-work detail is parsed into WorkDetailOfImageBean from the same work_detail.php
     * fields as postWorkDetail.
     */
    @FormUrlEncoded
    @POST("chuangke/work_detail.php")
    Call<WorkDetailOfImageBean> postWorkDetailOfImage(@Field("os") String user_id,
                                                      @Field("index") String appName,
                                                      @Field("work_id") String work_id,
                                                      @Field("type") String type,
                                                      @Field("complete") String complete,
                                                      @Field("token") String token);

    //----------------------------------------慕课----------------------------------------------
//体验课
    @GET("muke/muke_list.php")
    Call<ResponseBody> getMukeListJson(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("limit") int limit,
                                       @Query("token") String token);
    /**
     * The lesson list on muke_list.php is paged only by limit and parsed into MukeListBean.
     * getNewMukeList calls the same script with order_by and m_class_id added and parses into a
     * different bean.
     */
    @GET("muke/muke_list.php")
    Call<MukeListBean> getMukeList(@Query("os") String user_id,
                                   @Query("index") String appName,
                                   @Query("limit") int limit,
                                   @Query("token") String token);
    //新体验课
    @GET("muke/muke_list.php")
    Call<ResponseBody> getNewMukeListJson(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("limit") int limit,
                                          @Query("order_by") String order_by,
                                          @Query("m_class_id") String m_class_id,
                                          @Query("token") String token);
    /**
     * Extended request to muke_list.php that adds order_by and m_class_id, parsed into
     * NewMukeListBean. If both are null, Retrofit drops them and the URL carries the same keys as
     * getMukeList.
     */
    @GET("muke/muke_list.php")
    Call<NewMukeListBean> getNewMukeList(@Query("os") String user_id,
                                          @Query("index") String appName,
                                          @Query("limit") int limit,
                                          @Query("order_by") String order_by,
                                          @Query("m_class_id") String m_class_id,
                                         @Query("token") String token);
//体验课详情
    @GET("muke/muke_detil.php")
    Call<ResponseBody> getMukeDetailJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("m_id") String m_id,
                                     @Query("status") String status,
                                         @Query("token") String token);
    /**
     * Fetches a detail by m_id with a status key and parses it into MukeDetailBean. The path keeps
     * the detil spelling.
     */
    @GET("muke/muke_detil.php")
    Call<MukeDetailBean> getMukeDetail(@Query("os") String user_id,
                                       @Query("index") String appName,
                                       @Query("m_id") String m_id,
                                       @Query("status") String status,
                                       @Query("token") String token);
    //体验课老师
    @GET("muke/muke_describes.php")
    Call<ResponseBody> getMukeTeacherJson(@Query("os") String user_id,
                                      @Query("index") String appName,
                                      @Query("m_class_id") String m_class_id,
                                          @Query("token") String token);
    /**
     * The teacher description for an m_class_id comes from muke_describes.php and is parsed into
     * MukeTeacherBean.
     */
    @GET("muke/muke_describes.php")
    Call<MukeTeacherBean> getMukeTeacher(@Query("os") String user_id,
                                         @Query("index") String appName,
                                         @Query("m_class_id") String m_class_id,
                                         @Query("token") String token);
    //体验课标题
    @GET("muke/muke_list_titie.php")
    Call<ResponseBody> getMukeTitleJson(@Query("os") String user_id,
                                    @Query("index") String appName,
                                        @Query("token") String token);
    /**
     * The title list from muke_list_titie.php needs only os, index and token and is parsed into
     * MukeDetailTitleBean. The titie spelling is part of the route.
     */
    @GET("muke/muke_list_titie.php")
    Call<MukeDetailTitleBean> getMukeTitle(@Query("os") String user_id,
                                           @Query("index") String appName,
                                        @Query("token") String token);
    //体验课增加播放数量
    @GET("muke/muke_statistics.php")
    Call<ResponseBody> getAddPlayNumJson(@Query("os") String user_id,
                                     @Query("index") String appName,
                                     @Query("m_id") String m_id,
                                         @Query("token") String token);
    /**
     * The play-count statistic for one m_id goes to muke_statistics.php as a GET. Each executed
     * Call, including a clone() retry, is a separate request to that script. The reply is parsed
     * into AddWorkBean.
     */
    @GET("muke/muke_statistics.php")
    Call<AddWorkBean> getAddPlayNum(@Query("os") String user_id,
                                    @Query("index") String appName,
                                    @Query("m_id") String m_id,
                                    @Query("token") String token);
    //添加作品点赞数量
    @GET("production/add_like_num.php")
    Call<PostResultBean> addLikeNum(@Query("os") String user_id,
                              @Query("index") String appName,
                              @Query("user_id") String user_id_all,
                              @Query("pid") String pid,
                                    @Query("token") String token);

    /**
     * First of the bare-path actions: no .php suffix, four form fields time, op, data and token,
     * and a reply parsed into CityBean. The form-encoded bare-path actions that follow use the
     * same field order. The match/index.php group puts token second and op last, which changes
     * only the order of fields in the body.
     */
    @FormUrlEncoded
    @POST("getCity")
    Call<CityBean> postCity(@Field("time") String time,
                                       @Field("op") String op,
                                       @Field("data") String data,
                                       @Field("token") String token);

    /**
     * The getSchool action posts the same four-field form as postCity and parses the reply into
     * GetSchoolBean.
     */
    @FormUrlEncoded
    @POST("getSchool")
    Call<GetSchoolBean> postSchool(@Field("time") String time,
                                   @Field("op") String op,
                                   @Field("data") String data,
                                   @Field("token") String token);

    //创建班级
    @FormUrlEncoded
    @POST("addClass")
    Call<CreateClassBean> postCreateClass(@Field("time") String time,
                                         @Field("op") String op,
                                         @Field("data") String data,
                                         @Field("token") String token);

    //完善班级信息
    @FormUrlEncoded
    @POST("register/add_regidter_data.php")
    Call<ResponseBody> postCompleteClassJson(@Field("os") String os,
                                           @Field("index") String index,
                                           @Field("user_id") String user_id,
                                           @Field("type") String type,
                                           @Field("group_id") String group_id,
                                             @Field("token") String token);
    /**
     * Typed twin of postCompleteClassJson on add_regidter_data.php. Unlike the bare-path actions
     * around it, this posts os, index, user_id, type, group_id and token, and here the Java
     * parameter names match their field names. The reply is parsed into AddWorkBean.
     */
    @FormUrlEncoded
    @POST("register/add_regidter_data.php")
    Call<AddWorkBean> postCompleteClass(@Field("os") String os,
                                  @Field("index") String index,
                                  @Field("user_id") String user_id,
                                  @Field("type") String type,
                                  @Field("group_id") String group_id,
                                        @Field("token") String token);
    /**
     * The getClassList action posts the time, op, data and token fields, like postCreateClass, and
     * parses the reply into GetClassListBean.
     */
    @FormUrlEncoded
    @POST("getClassList")
    Call<GetClassListBean> postClassList(@Field("time") String time,
                                         @Field("op") String op,
                                         @Field("data") String data,
                                         @Field("token") String token);

    //作品列表
    @FormUrlEncoded
    @POST("getProductionList")
    Call<SchoolMateProductBean> postAllData(@Field("time") String time,
                                              @Field("op") String op,
                                              @Field("data") String data,
                                              @Field("token") String token);

    /**
     * The getProductionDetail action is parsed into ProductionDetailBean. postAddLike also parses
     * into ProductionDetailBean, so both calls depend on that bean's shape.
     */
    @FormUrlEncoded
    @POST("getProductionDetail")
    Call<ProductionDetailBean> postProductDet(@Field("time") String time,
                                         @Field("op") String op,
                                         @Field("data") String data,
                                         @Field("token") String token);


    @POST("addLike")
    @FormUrlEncoded
    Call<ProductionDetailBean> postAddLike(@Field("time") String time,
                                          @Field("op") String op,
                                          @Field("data") String data,
                                          @Field("token") String token);
    /**
     * Uploads to the addProduction action as a multipart POST. The RequestBody is written as a
     * body part carrying its own content type, and the reply is parsed into ProductionBean.
     */
    @Multipart
    @POST("addProduction")
    Call<ProductionBean> postProduction(
            String time,
            String op,
            String data,
            String token,
            @Part RequestBody file);

    //删除我的作品
    @FormUrlEncoded
    @POST("delMyProduction")
    Call<PostResultBean> delMyProduction(@Field("time") String time,
                                         @Field("op") String op,
                                         @Field("data") String data,
                                         @Field("token") String token);

    //获取用户教具
    @FormUrlEncoded
    @POST("user_realia")
    Call<MyHireBean> postMyHire(@Field("time") String time,
                                       @Field("op") String op,
                                       @Field("data") String data,
                                       @Field("token") String token);
    //获取设备
    @FormUrlEncoded
    @POST("equipment")
    Call<PlatformEquaBean> postPlatformEqua(@Field("time") String time,
                                @Field("op") String op,
                                @Field("data") String data,
                                @Field("token") String token);
    //获取个人图像变化
    @FormUrlEncoded
    @POST("getMyPixelChange")
    Call<PixelBean> postPixel(@Field("time") String time,
                                @Field("op") String op,
                                @Field("data") String data,
                                @Field("token") String token);

    //获取个人班级列表
    @FormUrlEncoded
    @POST("getMyClassList")
    Call<MyGradeBean> postMyGrade(@Field("time") String time,
                              @Field("op") String op,
                              @Field("data") String data,
                              @Field("token") String token);

    //获取个人消息框内容
    @FormUrlEncoded
    @POST("getMessageList")
    Call<MyMessageBean> postMyMessage(@Field("time") String time,
                                  @Field("op") String op,
                                  @Field("data") String data,
                                  @Field("token") String token);

    //获取我的收藏
    @FormUrlEncoded
    @POST("myCollect")
    Call<MyCollectBean> postMyCollect(@Field("time") String time,
                                      @Field("op") String op,
                                      @Field("data") String data,
                                      @Field("token") String token);
    //获取购物车列表
    @FormUrlEncoded
    @POST("getShopCarList")
    Call<ShoppingResultBean> postShopCarList(@Field("time") String time,
                               @Field("op") String op,
                               @Field("data") String data,
                               @Field("token") String token);

    //加入购物车
    @FormUrlEncoded
    @POST("shopping")
    Call<ShoppingResultBean> postShoping(@Field("time") String time,
                               @Field("op") String op,
                               @Field("data") String data,
                               @Field("token") String token);

    //获取我的学生
    @FormUrlEncoded
    @POST("getMyStudents")
    Call<MySchoolMateBean> postMySchoolMate(@Field("time") String time,
                               @Field("op") String op,
                               @Field("data") String data,
                               @Field("token") String token);

    //获取作品案例
    @FormUrlEncoded
    @POST("getWorkCase")
    Call<WorkCaseBean> postWorkCase(@Field("time") String time,
                                               @Field("op") String op,
                                               @Field("data") String data,@Field("token") String token);

    //班级操作

    @FormUrlEncoded
    @POST("classAction")
    Call<PostResultBean> postClassAction(@Field("time") String time,
                                          @Field("op") String op,
                                         @Field("data") String data,
                                          @Field("token") String token);


    //从购物车中删除
    @FormUrlEncoded
    @POST("remove_car")
    Call<PostResultBean> postRemoveCar(@Field("time") String time,
                                      @Field("op") String op,
                                      @Field("data") String data,
                                      @Field("token") String token);

    //好友
    @FormUrlEncoded
    @POST("match/index.php")
    Call<FriendBean> postFriend(@Field("time") String time,
                                      @Field("token") String token,
                                      @Field("data") String data,
                                      @Field("op") String op);

    //好友
    @FormUrlEncoded
    @POST("match/index.php")
    Call<FriendBean> postFriendJson(@Field("time") String time,
                                          @Field("token") String token,
                                          @Field("data") String data,
                                          @Field("op") String op);

    //查出以上传的作品集
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionBean> postProuction(@Field("time") String time,
                                      @Field("token") String token,
                                      @Field("data") String data,
                                      @Field("op") String op);

    //查出以上传的作品集
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionBean> postProuctionJson(@Field("time") String time,
                                          @Field("token") String token,
                                          @Field("data") String data,
                                          @Field("op") String op);
    //查出以上传的作品集
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionLastBean> postLastProuction(@Field("time") String time,
                                         @Field("token") String token,
                                         @Field("data") String data,
                                         @Field("op") String op);

    //查出以上传的作品集
    @FormUrlEncoded
    @POST("match/index.php")
    Call<MyProductionLastBean> postLastProuctionJson(@Field("time") String time,
                                             @Field("token") String token,
                                             @Field("data") String data,
                                             @Field("op") String op);

    //查出以上传的学生信息
    @FormUrlEncoded
    @POST("match/index.php")
    Call<WpStudentMessageBean> postStudentList(@Field("time") String time,
                                          @Field("token") String token,
                                          @Field("data") String data,
                                          @Field("op") String op);

    //查出以上传的学生信息
    @FormUrlEncoded
    @POST("match/index.php")
    Call<WpStudentMessageBean> postStudentListJson(@Field("time") String time,
                                               @Field("token") String token,
                                               @Field("data") String data,
                                               @Field("op") String op);

    //查询匹配学生
    @GET("match/sreach_xs.php")
    Call<NewFriendBean> studentsD2InfoWithTime(@Query("os") String time,
                                                       @Query("key") String op,
                                                       @Query("nian") String nian,
                                                       @Query("page") String data,
                                                       @Query("token") String token);
//----------------------------------ysgoods----------------------------------
    //列表
    @GET("yx/top_list.php")
    Call<YsGoodsBean> yxGoodsList(@Query("os") String os, @Query("limit") int limit,
                                  @Query("token") String token);

//----------------------------------cart-----------------------------------
    //订单列表
    @GET("yx/yx_order_list.php")
    Call<YxOrderBean> yxOrderList(@Query("os") String os, @Query("mid") String mid,
                                  @Query("ctype") String ctype, @Query("token") String token);
    //订单详情
    @GET("yx/yx_order_info.php")
    Call<YxOrderBean> yxOrderInfo(@Query("os") String os, @Query("mid") String mid,
                                  @Query("oid") String oid, @Query("token") String token);
    //订单删除
    @GET("yx/yx_order_del.php")
    Call<ResponseBody> yxOrderDel(@Query("os") String os, @Query("mid") String mid,
                                  @Query("order_id") String order_id,
                                  @Query("token") String token);
    //确定支付订单
    @GET("yx/order_pay.php")
    Call<ResponseBody> yxOrderPay(@Query("os") String os, @Query("mid") String mid,
                                  @Query("order_id") String order_id, @Query("token") String token);
    //确定支付商品
    @GET("yx/sp_order_pay.php")
    Call<ResponseBody> yxSpOrderPay(@Query("os") String os, @Query("m_id") String mid,
                                    @Query("user_id") String uid, @Query("price") String price,
                                    @Query("source") String order_id, @Query("address") String address,
                                    @Query("name") String name, @Query("phone") String phone,
                                    @Query("token") String token);
    //创建订单
    @FormUrlEncoded
    @POST("yx/yx_create_order.php")
    Call<ResponseBody> yxCreateOrder(@Field("os") String os, @Field("user_id") String mid,
                                    @Field("yid") String pid, @Field("rqTem") String rqTem,
                                     @Field("nj") String nj, @Field("dateTem") String dateTem,
                                     @Field("source") String ctype, @Field("bajson") String bajson,
                                     @Field("cxrjson") String cxrjson, @Field("paraJson") String paraJson,
                                     @Field("token") String token);
//---------------------------------friends----------------------------------
    //动态
    @GET("yx/yx_friends_circle.php")
    Call<ResponseBody> pushFriendsCircle(@Query("os") String os, @Query("mid") String pid,
                                         @Query("imgs") String imgs, @Query("txt") String txt,
                                         @Query("token") String token);
    //获取
    @GET("yx/yx_get_friends_circle.php")
    Call<YxFriendsCircleBean> getFriendsCircle(@Query("os") String os, @Query("mid") String userid,
                                               @Query("token") String token);

    /**
     * getQnToken.php receives os, the mid key filled from the parameter userid, and token. It
     * returns the raw body, so the caller reads whatever it needs from the reply text.
     */
    @GET("yx/getQnToken.php")
    Call<ResponseBody> getQnToken(@Query("os") String os, @Query("mid") String userid,
                                               @Query("token") String token);

//----------------------------------yxinfo-----------------------------------
    //列表
    @GET("yx/yx_them_list.php")
    Call<YsThemBean> yxThemList(@Query("os") String os, @Query("cid") String cids,
                                @Query("token") String token);
    //详情
    @GET("yx/yx_info.php")
    Call<YsInfoBean> yxInfo(@Query("os") String os, @Query("yid") String yid,
                            @Query("token") String token);

    //详情
    @GET("yx/yx_class_info.php")
    Call<YsClassInfoBean> yxClassInfo(@Query("os") String os, @Query("yid") String yid,
                                      @Query("ren") String ren, @Query("cdate") String date,
                                      @Query("token") String token);
    //收藏夹
    @GET("yx/yx_my_collection.php")
    Call<YsThemBean> yxMyCollection(@Query("os") String os, @Query("user_id") String mid,
                                    @Query("token") String token);
    //收藏
    @GET("yx/yx_my_add_collection.php")
    Call<ResponseBody> yxMyAddCollection(@Query("os") String os, @Query("user_id") String mid,
                                         @Query("yid") String yid, @Query("token") String token);


    //搜索标签
    @GET("yx/get_search_tag.php")
    Call<ResponseBody> yxSearchTag(@Query("os") String os, @Query("token") String token);

    //搜索结果
    @GET("yx/yx_search_list.php")
    Call<YsThemBean> yxSearchList(@Query("os") String os, @Query("search") String search,
                                  @Query("token") String token);
//----------------------------------bannerKB-----------------------------------------------

    //课表
    @GET("yx/yx_getkb.php")
    Call<YxKbBean> getkb(@Query("os") String os, @Query("user_id") String isUser,
                         @Query("token") String token);
    //banner图
    @GET("yx/banner.php")
    Call<RecommendBean> yxBanner(@Query("os") String os, @Query("index") String appName,
                                 @Query("token") String token);

    /**
     * getUserZs.php receives os, the mid key filled from uid, and token. Like the other yx methods
     * that return ResponseBody, such as yxOrderDel and yxSearchTag, it passes the reply back
     * unparsed.
     */
    @GET("yx/getUserZs.php")
    Call<ResponseBody> getUserZs(@Query("os") String os, @Query("mid") String uid,
                                         @Query("token") String token);

}
