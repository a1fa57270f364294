/*
 * Declares the Retrofit contract for the backend: circles, posts, comments, follows, blacklist,
 * gifts, ranks, tasks, search, payments, user profile, banners and app version. Each path is
 * relative, so it resolves against the base URL that ApiManager supplies, and requests to that
 * base get the bearer token from TokenInterceptor. Every method returns an RxJava Observable, and
 * Retrofit's call adapter sends a request only when that Observable is subscribed. Most results
 * are wrapped in BaseResponse. The exceptions are charge and openMemberAccount, which decode
 * straight into MsPayResultBean, and giveGifts, postComment and the two editCurrentUser methods,
 * which use the raw BaseResponse type.
 */
package app.api;

import com.lanlelia.circle.bean.AccountDetail;
import com.lanlelia.circle.bean.AuthUserDetailDto;
import com.lanlelia.circle.bean.BannerOriginBean;
import com.lanlelia.circle.bean.MineAccountHistoryBean;
import com.lanlelia.circle.bean.MineChargeVIPGoldDTO;
import com.lanlelia.circle.bean.MsAppVersionDO;
import com.lanlelia.circle.bean.MsChannelDO;
import com.lanlelia.circle.bean.MsCircleDTO;
import com.lanlelia.circle.bean.MsGiftDO;
import com.lanlelia.circle.bean.MsOrderDO;
import com.lanlelia.circle.bean.MsOrderDetailDO;
import com.lanlelia.circle.bean.MsPayResultBean;
import com.lanlelia.circle.bean.MsPostCommentDTO;
import com.lanlelia.circle.bean.MsPostDTO;
import com.lanlelia.circle.bean.MsRankBean;
import com.lanlelia.circle.bean.MsRechargeTagDO;
import com.lanlelia.circle.bean.MsSearchDTO;
import com.lanlelia.circle.bean.MsSearchHotDTO;
import com.lanlelia.circle.bean.MsTaskBean;
import com.lanlelia.circle.bean.OssFileBean;
import com.lanlelia.circle.bean.StatesBean;
import com.lanlelia.commonlib.network.bean.BasePageBean;
import com.lanlelia.commonlib.network.bean.BaseResponse;
import com.lanlelia.login.bean.AuthUser;
import com.lanlelia.login.bean.AuthUserDetailVo;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface MsApi {

    /**
     * 显示小圈圈列表
     */
    @GET("business/ms-circle-do/circleList")
    Observable<BaseResponse<BasePageBean<MsCircleDTO>>> getCircleList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );


    /**
     * This is a GET that sends the circle id as the query parameter id and returns a single
     * MsCircleDTO instead of a page. The membership calls that follow use POST form fields, with
     * circleId as their field name.
     */
    @GET("business/ms-circle-do/circleById")
    Observable<BaseResponse<MsCircleDTO>> getCircleById(@Query("id") String circleId);


    /**
     * 加入小圈圈
     */
    @POST("business/ms-circle-do/joinCircle")
    @FormUrlEncoded
    Observable<BaseResponse<String>> joinCircle(

            @Field("circleId") String circleId
    );


    /**
     * 获取活跃用户列表
     */
    @POST("business/ms-circle-do/HotUsers")
    @FormUrlEncoded
    Observable<BaseResponse<List<AuthUser>>> getHotUsers(

            @Field("circleId") String circleId
    );


    /**
     * 小圈圈-我的圈圈列表
     */
    @POST("business/ms-circle-do/myCircleList")
    @FormUrlEncoded
    Observable<BaseResponse<BasePageBean<MsCircleDTO>>> getMyCircleList(
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize
    );


    //邀请参与列表
    @FormUrlEncoded
    @POST("business/ms-invite-do/invitedList")
    Observable<BaseResponse<BasePageBean<AuthUser>>> getInvitedList(
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize
    );



    /**
     * 显示小圈圈贴子
     */
    @GET("business/ms-post-do/v2/list")
    Observable<BaseResponse<BasePageBean<MsPostDTO>>> getPostList(
            @QueryMap Map<String, Object> params
    );

    /**
     * 查询贴子详情
     */
    @GET("business/ms-post-do/detail")
    Observable<BaseResponse<MsPostDTO>> getPostDetail(
            @QueryMap Map<String, Object> params
    );

    /**
     * 充值
     */
    @FormUrlEncoded
    @POST("payment/buy/charge")
    Observable<MsPayResultBean> charge(
            @Field("amount") String amount,
            @Field("payChannel") String payChannel
    );

    /**
     * Every argument is boxed, so callers may pass null, and Retrofit leaves out a query parameter
     * whose value is null. For example, search(1, 20, "cat", null, null) sends only pageNum=1,
     * pageSize=20 and keyWord=cat, with the keyword URL-encoded. This returns a page of
     * MsSearchDTO, unlike getHotSearch, which returns a single MsSearchHotDTO.
     */
    @GET("business/ms-search-do/search")
    Observable<BaseResponse<BasePageBean<MsSearchDTO>>> search(@Query("pageNum") Integer pageNum,
                                                        @Query("pageSize") Integer pageSize,
                                                        @Query("keyWord") String keyWord,
                                                        @Query("channelId") Integer channelId,
                                                        @Query("selfUserId") Long selfUserId
    );

    /**
     * Takes no parameters. Like getGiftList, getBuyFeeList and getAccountDetail, it relies only on
     * the path and the Authorization header to choose its result.
     */
    @GET("business/ms-search-do/hot")
    Observable<BaseResponse<MsSearchHotDTO>> getHotSearch();



    //拉黑用户
    @FormUrlEncoded
    @POST("business/ms-user-black-do/black")
    Observable<BaseResponse<StatesBean>> blackUser(@Field("id") Long userId);

    /**
     * 礼物列表
     */
    @POST("business/ms-gift-do/giftList")
    Observable<BaseResponse<List<MsGiftDO>>> getGiftList();

    //开通会员
    @FormUrlEncoded
    @POST("payment/buy/v2/openMemberAccount")
    Observable<MsPayResultBean> openMemberAccount(@FieldMap Map<String, Object> params);

    //获取购买费用列表
    @POST("vip/fee/getBuyFeeList")
    Observable<BaseResponse<MineChargeVIPGoldDTO>> getBuyFeeList();

    //购买帖子
    @FormUrlEncoded
    @POST("business/ms-post-buy-record-do/buyPost")
    Observable<BaseResponse<List<MsRechargeTagDO>>> buyPost(@Field("postId") Long postId);


    //批量关注用户
    @FormUrlEncoded
    @POST("business/ms-fans-do/followList")
    Observable<BaseResponse<String>> followUsers(
            @Field("userList") List<String> userList
    );

    //关注用户
    @FormUrlEncoded
    @POST("business/ms-fans-do/follow")
    Observable<BaseResponse<StatesBean>> follow(
            @Field("id") Long userId
    );


    //排行榜
    @FormUrlEncoded
    @POST("business/ms-rank-do/list")
    Observable<BaseResponse<List<MsRankBean>>> getRankList(
            @Field("rankType") String rankType,
            @Field("timeType") String timeType
    );

    //赞贴
    @FormUrlEncoded
    @POST("business/ms-user-star-do/star")
    Observable<BaseResponse<StatesBean>> starUser(

            @Field("id") Long postId
    );

    /**
     * 举报个人
     * 举报贴子
     */
    @FormUrlEncoded
    @POST("business/ms-report-do/report")
    Observable<BaseResponse<String>> report(@FieldMap Map<String, Object> params);

    //我的购买记录
    @GET("payment/ms-order-do/list")
    Observable<BaseResponse<BasePageBean<MsOrderDO>>> getOrderList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 展示粉丝列表
     */
    @GET("business/ms-fans-do/fansList")
    Observable<BaseResponse<BasePageBean<AuthUser>>> getFansList(
            @Query("id") Long userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 展示关注列表
     */
    @GET("business/ms-fans-do/followList")
    Observable<BaseResponse<BasePageBean<AuthUser>>> getFollowList(
            @Query("id") Long userId,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 赠送礼物
     */
    @FormUrlEncoded
    @POST("business/ms-gift-do/giveGifts")
    Observable<BaseResponse> giveGifts(@FieldMap Map<String, Object> params);


    //黑名单用户列表
    @FormUrlEncoded
    @POST("business/ms-user-black-do/getBlackUsers")
    Observable<BaseResponse<BasePageBean<AuthUser>>> getBlackUsers(
            @Field("id") Long id,
            @Field("pageNum") int pageNum,
            @Field("pageSize") int pageSize
    );

    /**
     * 上传图片
     */
    @Multipart
    @POST("business/ossfile/uploadImage")
    Observable<BaseResponse<List<OssFileBean>>> uploadImage(@Part MultipartBody.Part part);

    /**
     * Same endpoint as uploadImage, under the name the profile editor calls for the cropped
     * avatar (multipart field "file").
     */
    @Multipart
    @POST("business/ossfile/uploadImage")
    Observable<BaseResponse<List<OssFileBean>>> uploadAvatar(@Part MultipartBody.Part part);

    /**
     * Returns one MsTaskBean for the whole list. updateTask and getRewards then act on a single
     * task by sending its id as the taskId query parameter on a GET, not in a form body.
     */
    @GET("business/ms-task-do/getTaskList")
    Observable<BaseResponse<MsTaskBean>> getTaskList();

    //更新任务
    @GET("business/ms-task-do/updateTask")
    Observable<BaseResponse<String>> updateTask(@Query("taskId") String taskId);

    //领取奖励
    @GET("business/ms-task-do/getRewards")
    Observable<BaseResponse<String>> getRewards(@Query("taskId") String taskId);

    //频道列表
    @GET("business/ms-channel-do/channelList")
    Observable<BaseResponse<List<MsChannelDO>>> getChannelList();

    //推荐关注用户列表
    @GET("business/ms-fans-do/recommendedFollowerList")
    Observable<BaseResponse<List<AuthUser>>> getRecommendedFollowerList();

    //提交用户评论
    @FormUrlEncoded
    @POST("business/ms-post-comment-do/comment")
    Observable<BaseResponse> postComment(@Field("id") Long postId, @Field("content") String content);

    //评论列表
    @GET("business/ms-post-comment-do/commentList")
    Observable<BaseResponse<List<MsPostCommentDTO>>> getCommentList(@QueryMap Map<String, Object> params);

    //收藏帖子
    @FormUrlEncoded
    @POST("business/ms-user-collecting-do/collecting")
    Observable<BaseResponse<StatesBean>> collectPost(@Field("id") Long postId);

    //请求浏览帖子
    @GET("vip/ms-vip-info-do/requestBrowsePost")
    Observable<BaseResponse<String>> requestBrowsePost(@Query("postId") Long postId);


    //获取用户详情
    @GET("auth/user/getUserDetail")
    Observable<BaseResponse<AuthUserDetailDto>> getUserDetail(@Query("userId") Long userId);

    /**
     * Takes no user id. Of the data that the shown code adds to the request, only the bearer token
     * from TokenInterceptor identifies the user. getUserDetail, by contrast, names the user
     * explicitly with the userId query parameter.
     */
    @GET("auth/user/getCurrentUserData")
    Observable<BaseResponse<AuthUserDetailVo>> getCurrentUserData();

    //编辑资料
    @POST("auth/user/editCurrentUser")
    Observable<BaseResponse> editCurrentUser(@Body AuthUser authUser);

    /**
     * Same endpoint as editCurrentUser, under the name the profile editor calls: the whole
     * AuthUser goes as the JSON body.
     */
    @POST("auth/user/editCurrentUser")
    Observable<BaseResponse> updateUser(@Body AuthUser authUser);

    // 广告页获取
    @GET("business/ms-ad-banner-do/list")
    Observable<BaseResponse<BasePageBean<BannerOriginBean>>> getBannerList(
            @Query("pageNum") String pageNum,
            @Query("pageSize") String pageSize,
            @Query("type") String type
    );

    // 版本更新  获取最新的app版本
    @GET("app/getAppVersion")
    Observable<BaseResponse<MsAppVersionDO>> getAppVersion(@QueryMap Map<String, Object> params);

    // 账户详情
    @POST("payment/account/getAccountDetail")
    Observable<BaseResponse<AccountDetail>> getAccountDetail();

    // 账户历史记录
    @GET("payment/account/getAccountHistoryList")
    Observable<BaseResponse<List<MineAccountHistoryBean>>> getAccountHistoryList(
            @Query("currencyId") int currencyId, @Query("page") int page, @Query("limit") int pageSize);

    // 购买项详情
    @FormUrlEncoded
    @POST("payment/account/getItemDetail")
    Observable<BaseResponse<MsOrderDetailDO>> getItemDetail(
            @Field("id") int id,
            @Field("isOrder") int isOrder
    );

}
