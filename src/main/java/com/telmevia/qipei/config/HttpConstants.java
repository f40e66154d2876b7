/*
 * Holds the server endpoint URLs the app calls, each made by appending a path to HOST, plus two
 * app identifiers and a picture limit. HOST and every URL are static final Strings built only from
 * literals, so they are compile-time constants that the compiler copies into each class that reads
 * them. Changing HOST or a path therefore takes effect only after those classes are recompiled.
 * Paths are grouped by the segment after /app, such as car, car_model, user, profit, deposit,
 * technician, sys, sms and index.
 */
package com.telmevia.qipei.config;

public class HttpConstants {

    //公共接口
    public static final String HOST = "https://www.app-server.example";//服务器
    /**
     * Concatenation adds no separator, so every path must start with a slash. carModelListt and
     * carModelListt1 differ only in the last segment, list versus list1, so picking the wrong
     * field calls a different endpoint.
     */
    public static final String carModelListt = HOST + "/app/car_model/carModel/list";//车型选择

    public static final String carModelListt1 = HOST + "/app/car_model/carModel/list1";//车型选择

    /**
     * Sits under /app/user, not /app/car_model like the constants around it.
     */
    public static final String city_deliver = HOST + "/app/user/user/getCityDeliver";//获取城市寄送列表

    public static final String carModelLibrary_get = HOST + "/app/car/carModelLibrary/get";//查询车模型库详情

    /**
     * The only path in this class under /common instead of /app.
     */
    public static final String File_upload = HOST + "/common/file/upload";//通用文件上传
    /**
     * CHECK_VERSION and screenGet share the /app/sys prefix with sysAboutus_get and
     * sysMessage_pageList further down.
     */
    public static final String CHECK_VERSION = HOST + "/app/sys/version/get";

    public static final String screenGet = HOST + "/app/sys/screen/get";////获取开机屏广告

    //首页
    public static final String index_banner = HOST + "/app/index/banner";////获取轮播图
    /**
     * Grouped with the home-page constants, but its path is under /app/car_model, not /app/index.
     */
    public static final String carModel_info = HOST + "/app/car_model/carModel/info";////车型详情
    public static final String index_notice = HOST + "/app/index/notice";////获取公告通知


    /**
     * index_carList, index_carPartList, index_shop and index_clickShop make up the /app/index
     * group with index_banner and index_notice.
     */
    public static final String index_carList = HOST + "/app/index/carList";////获取火热爆修汽车（内页首页page，10条）
    public static final String index_carPartList = HOST + "/app/index/carPartList";////获取最具人气配件（内页首页page，10条）
    public static final String index_shop = HOST + "/app/index/shop";////首页店铺列表（内页首页page）
    public static final String index_clickShop = HOST + "/app/index/clickShop";////门店点击

    //我的求购
    public static final String carInquiry_needOfferPageList = HOST + "/app/car/carInquiry/needOfferPageList";//待来报价列表

    /**
     * The field is named carInquiry_list but targets mortgagePageList, so go by the path when
     * matching it to server behaviour.
     */
    public static final String carInquiry_list = HOST + "/app/car/carInquiry/mortgagePageList";//当前抵押列表

    public static final String carInquiry_inquiryPageList = HOST + "/app/car/carInquiry/inquiryPageList";//全部列表


    public static final String carInquiry_inquiryInfo = HOST + "/app/car/carInquiry/inquiryInfo";//获取

    public static final String carInquiry_add = HOST + "/app/car/carInquiry/add";//新增求购

    /**
     * The four carInquiryOffer fields are the seller side of the carInquiry group;
     * carInquiryOffer_inquiryPageList targets offerPageList, not inquiryPageList.
     */
    public static final String carInquiryOffer_myOffer = HOST + "/app/car/carInquiryOffer/myOffer";//卖方--求购报价
    public static final String carInquiryOffer_add = HOST + "/app/car/carInquiryOffer/add";//卖方--新增求购报价
    public static final String carInquiryOffer_modify = HOST + "/app/car/carInquiryOffer/modify";//卖方--修改求购报价
    public static final String carInquiryOffer_inquiryPageList = HOST + "/app/car/carInquiryOffer/offerPageList";//卖方--报价列表


    /**
     * The carPart fields below mirror the car fields further down: get, pageList, click,
     * like-click, evaluate lists, sub-evaluate add and delete, collect list, myAllList and
     * likeList exist for both, under /app/car/carPart and /app/car/car respectively.
     */
    public static final String carPart_get = HOST + "/app/car/carPart/get";//获取
    public static final String carPart_pageList = HOST + "/app/car/carPart/pageList";//配件列表（多次查询）
    public static final String carPart_clickCarPart = HOST + "/app/car/carPart/clickCarPart";//点击配件
    public static final String carPart_clickLikeCarPart = HOST + "/app/car/carPart/clickLikeCarPart";//猜你喜欢点击配件
    public static final String carPart_subEvaluateList = HOST + "/app/car/carPart/subEvaluateList";//二级评论列表
    public static final String carPart_delEvaluate = HOST + "/app/car/carPart/delEvaluate";//删除评论
    public static final String carPart_delSubEvaluate = HOST + "/app/car/carPart/delSubEvaluate";//删除二级评论
    public static final String carPart_addSubEvaluate = HOST + "/app/car/carPart/addSubEvaluate";//评论子评论
    public static final String carPart_evaluateCount = HOST + "/app/car/carPart/evaluateCount";//评论数量
    public static final String carPart_evaluatePageList = HOST + "/app/car/carPart/evaluatePageList";//获取评论
    /**
     * carPart_collctPageList and the unprefixed collctPageList share the final segment but hit
     * /carPart/ and /car/ paths, so they return different lists.
     */
    public static final String carPart_collctPageList = HOST + "/app/car/carPart/collctPageList";//查询我的收藏列表
    public static final String carPart_myAllList = HOST + "/app/car/carPart/myAllList";//全部列表(普通)
    public static final String carPart_likeList = HOST + "/app/car/carPart/likeList";//猜你喜欢(普通)
    /**
     * Its prefix is ccarPart_, so a search for carPart_ fields will not find it.
     */
    public static final String ccarPart_shopPartList = HOST + "/app/car/carPart/shopPartList";//商家配件列表


    public static final String car_get = HOST + "/app/car/car/get";//查询车辆详情

    public static final String car_pageList = HOST + "/app/car/car/pageList";//二手车列表
    public static final String car_clickCar = HOST + "/app/car/car/clickCar";//点击车辆
    public static final String car_clickLikeCar = HOST + "/app/car/car/clickLikeCar";//点击猜你喜欢车辆
    public static final String car_addSubEvaluate = HOST + "/app/car/car/addSubEvaluate";//评论子评论
    public static final String car_delEvaluate = HOST + "/app/car/car/delEvaluate";//删除评论
    public static final String car_delSubEvaluate = HOST + "/app/car/car/delSubEvaluate";//删除子评论
    public static final String car_subEvaluateList = HOST + "/app/car/car/subEvaluateList";//子评论列表
    /**
     * The two collect fields use the carCollect resource, not car, even though their names start
     * with car_.
     */
    public static final String car_carCollectadd = HOST + "/app/car/carCollect/add";//用户车辆收藏添加
    public static final String car_carCollectcancel = HOST + "/app/car/carCollect/cancel";//用户车辆收藏取消
    public static final String car_myList = HOST + "/app/car/car/myList";
    public static final String car_evaluatePageList = HOST + "/app/car/car/evaluatePageList";//评论列表
    /**
     * The car_carOrder fields cover a buyer's car order from creation and payment parameters
     * through evaluation, refund, invoice and confirmation.
     */
    public static final String car_carOrder_myBuyPageList = HOST + "/app/car/carOrder/myBuyPageList";//我的购买列表
    public static final String car_carOrder_add = HOST + "/app/car/carOrder/add";//用户车订单添加
    public static final String car_carOrder_getPayParam = HOST + "/app/car/carOrder/getPayParam";//用户车订单支付
    /**
     * Each payable resource has its own notifyTest constant: car order, part order, deposit order,
     * profit about-item, profit like-item, profit shop, profit banner, VIP purchase and technician
     * order. They differ in path, so one cannot stand in for another.
     */
    public static final String car_carOrder_notifyTest = HOST + "/app/car/carOrder/notifyTest";//测试回调
    public static final String car_carOrder_evaluate = HOST + "/app/car/carOrder/evaluate";//用户购车订单评价
    /**
     * The names cross over: car_carOrder_refundApply2 targets /refundApply while
     * car_carOrder_refundApply targets /refundApply24, so swapping the fields changes which
     * endpoint is called.
     */
    public static final String car_carOrder_refundApply2 = HOST + "/app/car/carOrder/refundApply";//用户退款申请
    public static final String car_carOrder_refundApply = HOST + "/app/car/carOrder/refundApply24";//用户退款申请
    public static final String car_carOrder_cancelRefundApply = HOST + "/app/car/carOrder/cancelRefundApply";//用户取消退款申请
    public static final String car_carOrder_setInvoice = HOST + "/app/car/carOrder/setInvoice";//用户车辆购买获取发票
    /**
     * This path ends in comfirm while carPartOrder_confirm ends in confirm; copy each path exactly
     * as written.
     */
    public static final String car_carOrder_comfirm = HOST + "/app/car/carOrder/comfirm";//用户车辆购买订单确认
    public static final String collctPageList = HOST + "/app/car/car/collctPageList";//我的收藏列表


    /**
     * add, del and modify here act on the user's own car listings; car_myList and car_myAllList
     * read them back.
     */
    public static final String car_add = HOST + "/app/car/car/add";//用户车辆添加
    public static final String car_del = HOST + "/app/car/car/del";//用户车辆删除
    public static final String car_modify = HOST + "/app/car/car/modify";//用户车辆修改
    public static final String car_likeList = HOST + "/app/car/car/likeList";//用户猜你喜欢
    public static final String car_shopCartList = HOST + "/app/car/car/shopCartList";//商品车辆列表
    /**
     * car_myAllList and carPart_myAllList share the last segment but sit under /car/car and
     * /car/carPart.
     */
    public static final String car_myAllList = HOST + "/app/car/car/myAllList";//二手车全部列表

    public static final String carPart_getOnlyTidByFile = HOST + "/app/car/carPart/getOnlyTidByFile";//查询唯一标识id接口
    public static final String getOnlyTid = HOST + "/app/car/carPart/getOnlyTid";//查询唯一标识id
    /**
     * getBrandList is under carModelSeries while getSeriesList is under carModel, despite the
     * paired names.
     */
    public static final String getBrandList = HOST + "/app/car_model/carModelSeries/getBrandList";//车辆品牌列表
    public static final String getSeriesList = HOST + "/app/car_model/carModel/getSeriesList";//通过系列ID查询车模型列表
    public static final String carPart_getBrandCatalogue = HOST + "/app/car/carPart/getBrandCatalogue";//总成/配件类目（共3级，分类可以自由定义，但是tid 是根据品牌、系列、车型从大到小区分的）


    /**
     * The carPartInquiry fields are the parts counterpart of the carInquiry group;
     * carPartInquiryOffer_add and the two carPartInquiry seller lists are declared further down,
     * apart from these.
     */
    public static final String carPartInquiry_add = HOST + "/app/car/carPartInquiry/add";//新增求购信息
    public static final String carPartInquiryOffer_offerPageList = HOST + "/app/car/carPartInquiryOffer/offerPageList";//卖家--查看我的求购报价单列表
    public static final String carPartInquiryOffer_modify = HOST + "/app/car/carPartInquiryOffer/modify";//卖家--修改求购报价
    public static final String carPartInquiryOffer_myOffer = HOST + "/app/car/carPartInquiryOffer/myOffer";//卖家--查看我的求购报价


    /**
     * Complaint, refund, order, cart and collect fields for parts follow, all under /app/car with
     * a carPart-prefixed resource.
     */
    public static final String carPartOrderComplaint_add = HOST + "/app/car/carPartOrderComplaint/add";//用户配件投诉提交

    public static final String carPartOrderComplaint_cancel = HOST + "/app/car/carPartOrderComplaint/cancel";//用户配件投诉取消

    public static final String carPartOrderComplaint_get = HOST + "/app/car/carPartOrderComplaint/get";//用户配件投诉获取

    public static final String carPartOrderRefund_pageList = HOST + "/app/car/carPartOrderRefund/pageList";//用户配件退货展示

    public static final String carPartOrderRefund_add = HOST + "/app/car/carPartOrderRefund/add";//用户配件退货提交

    public static final String carPartOrder_pageList = HOST + "/app/car/carPartOrder/pageList";//用户配件订单列表（ 商家对用户）（总成+配件）

    public static final String carPartOrder_queryTrack = HOST + "/app/car/carPartOrder/queryTrack";//用户查询物流信息（ 商家对用户）

    public static final String carPartOrder_evaluate = HOST + "/app/car/carPartOrder/evaluate";//用户配件订单评论（单订单）

    public static final String carPartOrder_close = HOST + "/app/car/carPartOrder/close";//用户配件订单关闭

    public static final String carPartOrder_setInvoice = HOST + "/app/car/carPartOrder/setInvoice";//用户配件订单申请发票

    public static final String carPartOrder_notifyTest = HOST + "/app/car/carPartOrder/notifyTest";//测试回调

    /**
     * carPartOrder_getPayParam and car_carOrder_getPayParam hit the same action on different
     * resources, so each order type fetches its payment parameters separately.
     */
    public static final String carPartOrder_getPayParam = HOST + "/app/car/carPartOrder/getPayParam";//用户获取支付参数

    public static final String carPartOrder_confirm = HOST + "/app/car/carPartOrder/confirm";//用户配件确认支付

    public static final String carPartCart_list = HOST + "/app/car/carPartCart/list";//用户查询配件购物车列表

    public static final String carPartCart_set = HOST + "/app/car/carPartCart/set";//用户添加配件到购物车并计算价格

    public static final String carPartCollect_cancel = HOST + "/app/car/carPartCollect/cancel";//用户取消收藏配件

    public static final String carPartCollect_add = HOST + "/app/car/carPartCollect/add";//用户收藏配件

    /**
     * carOrder_refundApss, carOrder_check, carOrder_refundRefuse, carOrder_list and
     * carOrder_invoice are the merchant-side actions on /app/car/carOrder, declared among the
     * carPart fields rather than beside the buyer-side car_carOrder fields.
     */
    public static final String carOrder_refundApss = HOST + "/app/car/carOrder/refundApss";//商家退款申请通过

    public static final String carOrder_check = HOST + "/app/car/carOrder/check";//商家审核投诉

    public static final String carPartInquiryOffer_add = HOST + "/app/car/carPartInquiryOffer/add";//报价信息

    public static final String carPartInquiry_needOfferPageList = HOST + "/app/car/carPartInquiry/needOfferPageList";//卖家--等待来报列表

    public static final String carPartInquiry_inquiryPageList = HOST + "/app/car/carPartInquiry/inquiryPageList";//卖家--查看求购列表

    public static final String carOrder_refundRefuse = HOST + "/app/car/carOrder/refundRefuse";//商家退款申请拒绝

    public static final String carPartBrand_list = HOST + "/app/car/carPartBrand/list";//配件品牌列表

    /**
     * Named carOrder_list but targets mySellPageList.
     */
    public static final String carOrder_list = HOST + "/app/car/carOrder/mySellPageList";//全部订单列表

    public static final String carOrder_invoice = HOST + "/app/car/carOrder/invoice";//商家车辆发票填写发送

    /**
     * This and the next two fields look up part data by tid, picture number or brand under
     * /app/car/carPart.
     */
    public static final String carPart_getAssemblyCatalogueByTid = HOST + "/app/car/carPart/getAssemblyCatalogueByTid";//获取总成列表

    public static final String carPart_getPartsInfoByTidPicNum = HOST + "/app/car/carPart/getPartsInfoByTidPicNum";//查询配件详细

    public static final String carPart_getPartInfoByBrand = HOST + "/app/car/carPart/getPartInfoByBrand";//按品牌获取某配件列表

    /**
     * The deposit group spans three resources: depositFee for the amount, depositOrder for payment
     * and its callback, depositRefund for applying and cancelling a refund.
     */
    public static final String depositFee_get = HOST + "/app/deposit/depositFee/get";//查询保证金金额

    public static final String depositOrder_create = HOST + "/app/deposit/depositOrder/create";//店铺缴纳保证金

    public static final String depositOrder_notifyTest = HOST + "/app/deposit/depositOrder/notifyTest";//店铺缴纳保证金回调

    public static final String depositRefund_apply = HOST + "/app/deposit/depositRefund/apply";//店铺申请退款保证金

    public static final String depositRefund_cancel = HOST + "/app/deposit/depositRefund/cancel";//店铺取消申请退款保证金

    /**
     * profitAboutItem and profitLikeItem each have the same five actions: add, setCarParts,
     * setCars, hasBuy and notifyTest. profitShop and profitBanner below have only add, hasBuy and
     * notifyTest.
     */
    public static final String profitAboutItem_add = HOST + "/app/profit/profitAboutItem/add";//车辆添加收益权限

    public static final String profitAboutItem_setCarParts = HOST + "/app/profit/profitAboutItem/setCarParts";//配件设置、验证收益权限

    public static final String profitAboutItem_setCars = HOST + "/app/profit/profitAboutItem/setCars";//车辆设置、验证收益权限

    public static final String profitAboutItem_hasBuy = HOST + "/app/profit/profitAboutItem/hasBuy";//车辆、配件收益权限是否已购买

    public static final String profitAboutItem_notifyTest = HOST + "/app/profit/profitAboutItem/notifyTest";//车辆、配件收益权限添加回调

    /**
     * profitTool_list is the only /app/profit field outside the four item, shop and banner groups.
     */
    public static final String profitTool_list = HOST + "/app/profit/profitTool/list";//查询车辆、配件添加收益的价格

    public static final String profitLikeItem_add = HOST + "/app/profit/profitLikeItem/add";//车辆添加猜你喜欢权限

    public static final String profitLikeItem_setCarParts = HOST + "/app/profit/profitLikeItem/setCarParts";//配件设置、验证猜你喜欢权限

    public static final String profitLikeItem_setCars = HOST + "/app/profit/profitLikeItem/setCars";//车辆设置、验证猜你喜欢权限

    public static final String profitLikeItem_hasBuy = HOST + "/app/profit/profitLikeItem/hasBuy";//车辆、配件猜你喜欢权限是否已购买

    public static final String profitLikeItem_notifyTest = HOST + "/app/profit/profitLikeItem/notifyTest";//车辆、配件猜你喜欢权限添加回调

    public static final String profitShop_add = HOST + "/app/profit/profitShop/add";//门店添加权限

    public static final String profitShop_hasBuy = HOST + "/app/profit/profitShop/hasBuy";//门店权限是否已购买

    public static final String profitShop_notifyTest = HOST + "/app/profit/profitShop/notifyTest";//门店权限添加回调

    public static final String profitBanner_add = HOST + "/app/profit/profitBanner/add";//广告投放权限

    public static final String profitBanner_hasBuy = HOST + "/app/profit/profitBanner/hasBuy";//广告投放权限是否已支付

    public static final String profitBanner_notifyTest = HOST + "/app/profit/profitBanner/notifyTest";//广告投放权限购买回调

    /**
     * Holds the same string as getOnlyTid, so both fields reach the same endpoint.
     */
    public static final String carPart_getOnlyTid = HOST + "/app/car/carPart/getOnlyTid";//唯一id

    /**
     * Declared here although it belongs with the /app/user statistics fields further down.
     */
    public static final String user_carPartShopStaticsList = HOST + "/app/user/user/carPartShopStaticsList";//配件店配件列表


    /**
     * Registration and password reset each pair an /app/sms code-sending endpoint with an
     * /app/user endpoint that takes the result.
     */
    public static final String sendRegisterSmsCode = HOST + "/app/sms/smsCode/sendRegisterSmsCode";//注册验证码发送
    public static final String register = HOST + "/app/user/user/register";//注册修改新

    public static final String sendResetSmsCode = HOST + "/app/sms/smsCode/sendResetSmsCode";//重置密码验证码发送
    public static final String resetPassword = HOST + "/app/user/user/resetPassword";//重置密码

    /**
     * login and wxLogin are separate endpoints on the same /app/user/user resource.
     */
    public static final String login = HOST + "/app/user/user/login";//登录
    public static final String wxLogin = HOST + "/app/user/user/wxLogin";//微信登录

    public static final String modifyPassword = HOST + "/app/user/user/modifyPassword";//修改密码

    public static final String user_modifyInfo = HOST + "/app/user/user/modifyInfo";//修改信息（完成个人信息编辑，保存按钮接口，支持单参数更新）

    public static final String sysAboutus_get = HOST + "/app/sys/sysAboutus/get";//查询关于我们

    public static final String sysMessage_pageList = HOST + "/app/sys/sysMessage/pageList";//系统消息分页列表

    public static final String user_info = HOST + "/app/user/user/info";//获取用户信息

    /**
     * Targets technicianOrderPageList; technicianOrder_pageList further down targets pageList on
     * the same resource, so they are distinct endpoints.
     */
    public static final String technicianOrder_list = HOST + "/app/technician/technicianOrder/technicianOrderPageList";//获取技工订单列表

    /**
     * userAddress has list, add, modify and del; userBank below has list, add and del with no
     * modify.
     */
    public static final String userAddress_list = HOST + "/app/user/userAddress/list";//用户地址列表

    public static final String userAddress_add = HOST + "/app/user/userAddress/add";//用户地址添加

    public static final String userAddress_modify = HOST + "/app/user/userAddress/modify";//用户地址修改

    public static final String userAddress_del = HOST + "/app/user/userAddress/del";//用户地址删除

    public static final String userBank_list = HOST + "/app/user/userBank/list";//用户银行卡列表

    public static final String userBank_add = HOST + "/app/user/userBank/add";//用户银行卡添加

    public static final String userBank_del = HOST + "/app/user/userBank/del";//用户银行卡删除

    public static final String userAuth_add = HOST + "/app/user/userAuth/add";//认证信息添加修改

    /**
     * The statistics fields come as a summary plus a list: promoter, promoter company, technician,
     * car shop and part shop, with carPart shop's list declared earlier as
     * user_carPartShopStaticsList.
     */
    public static final String user_myPromoterStatics = HOST + "/app/user/user/myPromoterStatics";//我的推广员数据

    public static final String user_myPromoterList = HOST + "/app/user/user/myPromoterList";//我的推广员列表

    public static final String user_promoterCompanyStatics = HOST + "/app/user/user/promoterCompanyStatics";//我的推广合作商数据

    public static final String user_promoterCompanyList = HOST + "/app/user/user/promoterCompanyList";//我的推广合作商列表

    /**
     * The field is user_h5RegiterUrl while its path segment is h5RegisterUrl; refer to the field
     * by its declared name.
     */
    public static final String user_h5RegiterUrl = HOST + "/app/user/user/h5RegisterUrl";//获取注册二维码url

    /**
     * The only path under /app/user/withdrawal.
     */
    public static final String withdrawal_add = HOST + "/app/user/withdrawal/add";//用户提现申请接口

    public static final String user_technicianStatics = HOST + "/app/user/user/technicianStatics";//我的推广技工数据

    public static final String user_technicianStaticsList = HOST + "/app/user/user/technicianStaticsList";//技工管理列表

    public static final String user_carShopStatics = HOST + "/app/user/user/carShopStatics";//总成店数据

    public static final String user_carShopStaticsList = HOST + "/app/user/user/carShopStaticsList";//总成店列表

    public static final String user_carPartShopStatics = HOST + "/app/user/user/carPartShopStatics";//配件店数据

    public static final String user_partShopList = HOST + "/app/user/user/partShopList";//配件店列表

    /**
     * userFeedback_list targets pageList; replies live on their own userFeedbackReply resource
     * with list and add.
     */
    public static final String userFeedback_add = HOST + "/app/user/userFeedback/add";//意见反馈新增

    public static final String userFeedback_list = HOST + "/app/user/userFeedback/pageList";//意见反馈新增列表

    public static final String userFeedbackReply_list = HOST + "/app/user/userFeedbackReply/list";//意见反馈回复列表

    public static final String userFeedbackReply_add = HOST + "/app/user/userFeedbackReply/add";//意见反馈新增回复

    /**
     * VIP purchase and its notifyTest callback share the userVipBuy resource.
     */
    public static final String userVipBuy_add = HOST + "/app/user/userVipBuy/add";//会员购买

    public static final String userVipBuy_notifyTest = HOST + "/app/user/userVipBuy/notifyTest";//会员购买回调接口

    /**
     * The technicianOrder fields from here cover evaluation, completion, creation, refund
     * decisions and complaints on /app/technician/technicianOrder.
     */
    public static final String technicianOrder_evaluate = HOST + "/app/technician/technicianOrder/evaluate";//用户订单评价

    public static final String technicianOrder_confirm = HOST + "/app/technician/technicianOrder/confirm";//用户订单完结

    public static final String technicianOrder_add = HOST + "/app/technician/technicianOrder/add";//用户订单添加

    public static final String userCustomer_list = HOST + "/app/user/userCustomer/pageList";//用户客户列表分页

    public static final String technicianOrder_pageList = HOST + "/app/technician/technicianOrder/pageList";//技工订单列表分页（技工+客户）

    /**
     * The three skill fields are under /app/user/user, not /app/technician, though they serve the
     * technician side.
     */
    public static final String skillPageList = HOST + "/app/user/user/skillPageList";//我的技能列表（技工）

    public static final String skillEvaluatePageList = HOST + "/app/user/user/skillEvaluatePageList";//技能评价列表分页(技工）

    public static final String skillEvaluateCount = HOST + "/app/user/user/skillEvaluateCount";//（技工端）技能评价数量

    public static final String technicianOrder_refundPass = HOST + "/app/technician/technicianOrder/refundPass";//技工订单同意退款申请

    public static final String technicianOrder_refundRefuse = HOST + "/app/technician/technicianOrder/refundRefuse";//技工订单拒绝退款申请

    public static final String technicianOrder_complaintList = HOST + "/app/technician/technicianOrder/complaintList";//技工订单投诉列表

    public static final String technicianOrder_technicianReplayComplaint = HOST + "/app/technician/technicianOrder/technicianReplayComplaint";//技工投诉申诉

    public static final String technicianOrder_cancelComplaint = HOST + "/app/technician/technicianOrder/cancelComplaint";//技工订单取消投诉

    public static final String technicianOrder_complaint = HOST + "/app/technician/technicianOrder/complaint";//技工订单投诉（可修改）

    public static final String technicianOrder_refund = HOST + "/app/technician/technicianOrder/refund";//申请退款

    /**
     * These two read users and shops from /app/user/user.
     */
    public static final String user_getUserList = HOST + "/app/user/user/getUserList";//平台用户列表分页

    public static final String user_getShop = HOST + "/app/user/user/getShop";//获取店铺

    public static final String technicianOrder_notifyTest = HOST + "/app/technician/technicianOrder/notifyTest";//回调接口

    /**
     * The only path under /app/commission.
     */
    public static final String getFrontMoney = HOST + "/app/commission/commissionCarSale/getFrontMoney";//根据车名获取前端展示金额

    /**
     * APP_KEY is final and copied into callers at compile time, while mAppid is a non-final static
     * read at run time, so code can reassign mAppid and every later reader in the same class
     * loader sees the new value.
     */
    public static final String APP_KEY = "YOUR_APP_KEY";
    public static String mAppid = "YOUR_APP_ID";

    /**
     * An int compile-time constant, copied into callers like the URL strings.
     */
    public static final int MAX_PIC = 5;

}
