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

import f.a.a.b.d_2;

import j.z;

import java.util.List;
import java.util.Map;

import m.f0.a;
import m.f0.c;
import m.f0.e_2;
import m.f0.f_2;
import m.f0.k_2;
import m.f0.p;
import m.f0.s;
import m.f0.t;

/**
 * Each method is bound to one server path. The server sees the quoted keys, not the Java parameter
 * names, so renaming a Java parameter alone changes nothing. Most calls return BaseResponse, but
 * charge and openMemberAccount return MsPayResultBean directly. giveGifts, postComment and
 * editCurrentUser return a raw BaseResponse. followUsers and getFollowList share the path
 * "business/ms-fans-do/followList" but take different arguments. For methods that take a Map, the
 * key names come entirely from the caller. getAccountHistoryList sends its page size under the key
 * "limit" and its page under "page", not "pageNum". getBannerList passes its page numbers and type
 * as strings.
 */
public interface MsApi {

    /**
     * 显示小圈圈列表
     */
    @f_2("business/ms-circle-do/circleList")
    d_2<BaseResponse<BasePageBean<MsCircleDTO>>> getCircleList(
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize
    );


    /**
     * The Java argument is circleId, but the key sent is "id".
     */
    @f_2("business/ms-circle-do/circleById")
    d_2<BaseResponse<MsCircleDTO>> getCircleById(@s("id") String circleId);


    /**
     * 加入小圈圈
     */
    @m.f0.n("business/ms-circle-do/joinCircle")
    @e_2
    d_2<BaseResponse<String>> joinCircle(

            @c("circleId") String circleId
    );


    /**
     * 获取活跃用户列表
     */
    @m.f0.n("business/ms-circle-do/HotUsers")
    @e_2
    d_2<BaseResponse<List<AuthUser>>> getHotUsers(

            @c("circleId") String circleId
    );


    /**
     * 小圈圈-我的圈圈列表
     */
    @m.f0.n("business/ms-circle-do/myCircleList")
    @e_2
    d_2<BaseResponse<BasePageBean<MsCircleDTO>>> getMyCircleList(
            @c("pageNum") int pageNum,
            @c("pageSize") int pageSize
    );


    //邀请参与列表
    @e_2
    @m.f0.n("business/ms-invite-do/invitedList")
    d_2<BaseResponse<BasePageBean<AuthUser>>> getInvitedList(
            @c("pageNum") int pageNum,
            @c("pageSize") int pageSize
    );



    /**
     * 显示小圈圈贴子
     */
    @f_2("business/ms-post-do/v2/list")
    d_2<BaseResponse<BasePageBean<MsPostDTO>>> getPostList(
            @t Map<String, Object> params
    );

    /**
     * 查询贴子详情
     */
    @f_2("business/ms-post-do/detail")
    d_2<BaseResponse<MsPostDTO>> getPostDetail(
            @t Map<String, Object> params
    );

    /**
     * 充值
     */
    @e_2
    @m.f0.n("payment/buy/charge")
    d_2<MsPayResultBean> charge(
            @c("amount") String amount,
            @c("payChannel") String payChannel
    );

    /**
     * All arguments are boxed, so callers may pass null here. The primitive paging arguments in
     * other calls cannot be null.
     */
    @f_2("business/ms-search-do/search")
    d_2<BaseResponse<BasePageBean<MsSearchDTO>>> search(@s("pageNum") Integer pageNum,
                                                        @s("pageSize") Integer pageSize,
                                                        @s("keyWord") String keyWord,
                                                        @s("channelId") Integer channelId,
                                                        @s("selfUserId") Long selfUserId
    );

    /**
     * Takes no arguments and returns a single MsSearchHotDTO, not a page.
     */
    @f_2("business/ms-search-do/hot")
    d_2<BaseResponse<MsSearchHotDTO>> getHotSearch();



    //拉黑用户
    @e_2
    @m.f0.n("business/ms-user-black-do/black")
    d_2<BaseResponse<StatesBean>> blackUser(@c("id") Long userId);

    /**
     * 礼物列表
     */
    @m.f0.n("business/ms-gift-do/giftList")
    d_2<BaseResponse<List<MsGiftDO>>> getGiftList();

    //开通会员
    @e_2
    @m.f0.n("payment/buy/v2/openMemberAccount")
    d_2<MsPayResultBean> openMemberAccount(@m.f0.d_2 Map<String, Object> params);

    //获取购买费用列表
    @m.f0.n("vip/fee/getBuyFeeList")
    d_2<BaseResponse<MineChargeVIPGoldDTO>> getBuyFeeList();

    //购买帖子
    @e_2
    @m.f0.n("business/ms-post-buy-record-do/buyPost")
    d_2<BaseResponse<List<MsRechargeTagDO>>> buyPost(@c("postId") Long postId);


    //批量关注用户
    @e_2
    @m.f0.n("business/ms-fans-do/followList")
    d_2<BaseResponse<String>> followUsers(
            @c("userList") List<String> userList
    );

    //关注用户
    @e_2
    @m.f0.n("business/ms-fans-do/follow")
    d_2<BaseResponse<StatesBean>> follow(
            @c("id") Long userId
    );


    //排行榜
    @e_2
    @m.f0.n("business/ms-rank-do/list")
    d_2<BaseResponse<List<MsRankBean>>> getRankList(
            @c("rankType") String rankType,
            @c("timeType") String timeType
    );

    //赞贴
    @e_2
    @m.f0.n("business/ms-user-star-do/star")
    d_2<BaseResponse<StatesBean>> starUser(

            @c("id") Long postId
    );

    /**
     * 举报个人
     * 举报贴子
     */
    @e_2
    @m.f0.n("business/ms-report-do/report")
    d_2<BaseResponse<String>> report(@m.f0.d_2 Map<String, Object> params);

    //我的购买记录
    @f_2("payment/ms-order-do/list")
    d_2<BaseResponse<BasePageBean<MsOrderDO>>> getOrderList(
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize
    );

    /**
     * 展示粉丝列表
     */
    @f_2("business/ms-fans-do/fansList")
    d_2<BaseResponse<BasePageBean<AuthUser>>> getFansList(
            @s("id") Long userId,
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize
    );

    /**
     * 展示关注列表
     */
    @f_2("business/ms-fans-do/followList")
    d_2<BaseResponse<BasePageBean<AuthUser>>> getFollowList(
            @s("id") Long userId,
            @s("pageNum") int pageNum,
            @s("pageSize") int pageSize
    );

    /**
     * 赠送礼物
     */
    @e_2
    @m.f0.n("business/ms-gift-do/giveGifts")
    d_2<BaseResponse> giveGifts(@m.f0.d_2 Map<String, Object> params);


    //黑名单用户列表
    @e_2
    @m.f0.n("business/ms-user-black-do/getBlackUsers")
    d_2<BaseResponse<BasePageBean<AuthUser>>> getBlackUsers(
            @c("id") Long id,
            @c("pageNum") int pageNum,
            @c("pageSize") int pageSize
    );

    /**
     * 上传图片
     */
    @k_2
    @m.f0.n("business/ossfile/uploadImage")
    d_2<BaseResponse<List<OssFileBean>>> uploadImage(@p z.c part);

    /**
     * Returns one MsTaskBean. The updateTask and getRewards calls below take the task id as a
     * String.
     */
    @f_2("business/ms-task-do/getTaskList")
    d_2<BaseResponse<MsTaskBean>> getTaskList();

    //更新任务
    @f_2("business/ms-task-do/updateTask")
    d_2<BaseResponse<String>> updateTask(@s("taskId") String taskId);

    //领取奖励
    @f_2("business/ms-task-do/getRewards")
    d_2<BaseResponse<String>> getRewards(@s("taskId") String taskId);

    //频道列表
    @f_2("business/ms-channel-do/channelList")
    d_2<BaseResponse<List<MsChannelDO>>> getChannelList();

    //推荐关注用户列表
    @f_2("business/ms-fans-do/recommendedFollowerList")
    d_2<BaseResponse<List<AuthUser>>> getRecommendedFollowerList();

    //提交用户评论
    @e_2
    @m.f0.n("business/ms-post-comment-do/comment")
    d_2<BaseResponse> postComment(@c("id") Long postId, @c("content") String content);

    //评论列表
    @f_2("business/ms-post-comment-do/commentList")
    d_2<BaseResponse<List<MsPostCommentDTO>>> getCommentList(@t Map<String, Object> params);

    //收藏帖子
    @e_2
    @m.f0.n("business/ms-user-collecting-do/collecting")
    d_2<BaseResponse<StatesBean>> collectPost(@c("id") Long postId);

    //请求浏览帖子
    @f_2("vip/ms-vip-info-do/requestBrowsePost")
    d_2<BaseResponse<String>> requestBrowsePost(@s("postId") Long postId);


    //获取用户详情
    @f_2("auth/user/getUserDetail")
    d_2<BaseResponse<AuthUserDetailDto>> getUserDetail(@s("userId") Long userId);

    /**
     * No user id is sent, so the user answered depends on the bearer token that TokenInterceptor
     * attaches to base URL requests.
     */
    @f_2("auth/user/getCurrentUserData")
    d_2<BaseResponse<AuthUserDetailVo>> getCurrentUserData();

    //编辑资料
    @m.f0.n("auth/user/editCurrentUser")
    d_2<BaseResponse> editCurrentUser(@a AuthUser authUser);

    // 广告页获取
    @f_2("business/ms-ad-banner-do/list")
    d_2<BaseResponse<BasePageBean<BannerOriginBean>>> getBannerList(
            @s("pageNum") String pageNum,
            @s("pageSize") String pageSize,
            @s("type") String type
    );

    // 版本更新  获取最新的app版本
    @f_2("app/getAppVersion")
    d_2<BaseResponse<MsAppVersionDO>> getAppVersion(@t Map<String, Object> params);

    // 账户详情
    @m.f0.n("payment/account/getAccountDetail")
    d_2<BaseResponse<AccountDetail>> getAccountDetail();

    // 账户历史记录
    @f_2("payment/account/getAccountHistoryList")
    d_2<BaseResponse<List<MineAccountHistoryBean>>> getAccountHistoryList(
            @s("currencyId") int currencyId, @s("page") int page, @s("limit") int pageSize);

    // 购买项详情
    @e_2
    @m.f0.n("payment/account/getItemDetail")
    d_2<BaseResponse<MsOrderDetailDO>> getItemDetail(
            @c("id") int id,
            @c("isOrder") int isOrder
    );

}
