/*
 * Builds the query parameters for the rental app's backend endpoints and passes them to the get,
 * post and requestBase helpers inherited from BaseApi. The endpoints cover map and keyword search,
 * favourites, contracts, landlord listings, reports, messages and chat. Every method fills a new
 * HashMap of string values, pairs it with a relative path and, in most cases, the shared hostUrl,
 * then returns the bean that the helper produces; some methods also pass on a ResultCallback.
 * Search methods that take a ConditionFilterBean merge it into their parameters through
 * addFilterCondition. Callers reach the one instance through getInstance, so hostUrl is shared by
 * all requests, except getUserNickName and reportOperationData, which build their own host.
 */
package com.fenralia.ananzu.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.TypeReference;
import com.fenralia.ananzu.customer.entity.SubwayBean;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectHouseListBean;
import com.fenralia.ananzu.customer.entity.collecthouse.CollectOrNotBean;
import com.fenralia.ananzu.customer.entity.sign.SponsorSignBean;
import com.fenralia.ananzu.entity.housemanager.DraftBoxHouseBean;
import com.fenralia.ananzu.entity.housemanager.PublishedHouseBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingBean;
import com.fenralia.ananzu.entity.myrenting.CustomerRentingOrderDetailBean;
import com.fenralia.ananzu.landlord.entity.EditHouseEntity;
import com.fenralia.ananzu.landlord.entity.PubHouseEntity;
import com.fenralia.ananzu.landlord.entity.PubdataBean;
import com.fenralia.ananzu.landlord.entity.RentHouseDictEntity;
import com.fenralia.api.BaseApi;
import com.fenralia.api.ResultCallback;
import com.fenralia.api.entity.BaseEntity;
import com.fenralia.api.entity.ListBaseBean;
import com.melbetor.android.library.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

public class AnanzuApi extends BaseApi {

    /**
     * The single shared instance, created lazily by getInstance and never reset in this class.
     */
    private static AnanzuApi sInstance = null;

    /**
     * The method is synchronized, so two threads that call it at the same time cannot each see
     * null and create separate instances with separate hostUrl fields.
     */
    public static synchronized AnanzuApi getInstance() {
        if (AnanzuApi.sInstance == null) {
            AnanzuApi.sInstance = new AnanzuApi();
        }

        return AnanzuApi.sInstance;
    }

    /**
     * Base address for almost every request below; each method supplies only the relative path
     * that is appended to it.
     */
    private String hostUrl = RELEASE_HOST_URL;

    /**
     * Assigns RELEASE_HOST_URL, which is also the field's starting value, so requests use the same
     * host before and after this call.
     */
    public void switchHostUrl() {
        hostUrl = RELEASE_HOST_URL;
    }

    /**
     * Returns a typed list of LoupanBean within radius of the given point, with level sent as
     * iType; doubles are sent in Java's default decimal text form.
     */
    public ListBaseBean<LoupanBean> getNearbyHourseInfo(int cityID, double latitude, double longitude, int radius, int level, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        String path = String.format("mapsearch/getaroundlc");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityID));
        map.put("lat", String.valueOf(latitude));
        map.put("lng", String.valueOf(longitude));
        map.put("iRadius", String.valueOf(radius));
        map.put("iType", String.valueOf(level));
        addFilterCondition(map, filterCondition);
        // The anonymous TypeReference subclass keeps the full generic type
        // ListBaseBean<LoupanBean> at runtime, which a plain class literal cannot carry;
        // getListDataBase needs it to build the element type. The false flag is passed on to
        // requestBase unchanged, as in every list request here.
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<LoupanBean>>() {
        }, mResultCallback);
    }

    /**
     * Region-level counts for a whole city; together with the sector and community methods below
     * it forms a drill-down from region id to sector id to loupan-level counts, all returning
     * RegionListBean.
     */
    public RegionListBean getRegionHourseInfo(int cityID, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        String path = String.format("mapsearch/getareahousecount");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityID));
        addFilterCondition(map, filterCondition);
        return get(RegionListBean.class, hostUrl, path, map, null, mResultCallback);
    }

    /**
     * Second drill-down level: takes a region id from the previous result and asks for per-block
     * counts.
     */
    public RegionListBean getSectorHourseInfo(int regionId, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        String path = String.format("mapsearch/getblockhousecount");
        HashMap<String, String> map = new HashMap<>();
        map.put("iRegionID", String.valueOf(regionId));
        addFilterCondition(map, filterCondition);
        return get(RegionListBean.class, hostUrl, path, map, null, mResultCallback);
    }

    /**
     * Third drill-down level: takes a sector id and asks for per-loupan counts, still parsed as
     * RegionListBean.
     */
    public RegionListBean getCommunityHourseInfo(int sectorId, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        String path = String.format("mapsearch/getloupanhousecount");
        HashMap<String, String> map = new HashMap<>();
        map.put("iSectorID", String.valueOf(sectorId));
        addFilterCondition(map, filterCondition);
        return get(RegionListBean.class, hostUrl, path, map, null, mResultCallback);
    }

    /**
     * Single loupan lookup by id, with no filter applied.
     */
    public LoupanBean getLouPan(int iloupanId, ResultCallback mResultCallback) {
        String path = String.format("keywordsearch/getloupan");
        HashMap<String, String> map = new HashMap<>();
        map.put("iLoupanID", String.valueOf(iloupanId));
        return get(LoupanBean.class, hostUrl, path, map, null, mResultCallback);
    }

    //获取指定城市，指定范围内的板块列表
    public RegionListBean getAroundBlock(int iCityID, String lat, String lng, int iRadius, int iType, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        String path = String.format("mapsearch/getaroundblock");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(iCityID));
        map.put("lat", lat);
        map.put("lng", lng);
        map.put("iRadius", String.valueOf(iRadius));
        map.put("iType", String.valueOf(iType));
        addFilterCondition(map, filterCondition);
        return get(RegionListBean.class, hostUrl, path, map, null, mResultCallback);
    }


    //社区搜索 社区列表
    public HouseListBean getCommunityHourseList(int cityId, int page, int pageSize, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        // String.format with only a format string and no arguments returns the path text as
        // written, so the path is fixed.
        String path = String.format("mapsearch/gethousebylp");
        HashMap<String, String> map = new HashMap<>();
        map.put("iLoupanID", String.valueOf(cityId));
        // Paging is sent as iPage and iPageSize; the landlord lists below use iPerPage instead.
        map.put("iPage", String.valueOf(page));
        map.put("iPageSize", String.valueOf(pageSize));
        addFilterCondition(map, filterCondition);
        return get(HouseListBean.class, hostUrl, path, map, null, mResultCallback);
    }


    //获取支持的线路信息
    public ListBaseBean<SubwayBean> getSubwayList(int cityID, ResultCallback mResultCallback) {
        // Lists subway lines for a city; a line id from the result feeds getSubwayStationInfo.
        String path = String.format("mapsearch/getsubway");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityID));
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<SubwayBean>>() {
        }, mResultCallback);
    }


    //	获取地铁站下房源信息
    public ListBaseBean<SubwayStationBean> getSubwayStationInfo(int cityID, int lineId, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        // Station-level data for one line, narrowed by the same filter fields as the map search.
        String path = String.format("mapsearch/getstationhouse");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityID));
        map.put("iLineID", String.valueOf(lineId));
        addFilterCondition(map, filterCondition);
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<SubwayStationBean>>() {
        }, mResultCallback);
    }

    //获取地铁站点内的社区信息
    public ListBaseBean<LoupanBean> getSubwayStationHouseInfo(int sationId, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        // Third step of the subway path: a station id from getSubwayStationInfo selects the
        // loupans around that station.
        String path = String.format("mapsearch/getlcbystation");
        HashMap<String, String> map = new HashMap<>();
        map.put("iStationID", String.valueOf(sationId));
        addFilterCondition(map, filterCondition);
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<LoupanBean>>() {
        }, mResultCallback);
    }

    //获取开通的城市列表
    public ListBaseBean<AnanzuCityInfo> getSupportCityList(ResultCallback mResultCallback) {
        // The map stays empty, so the request carries no parameters of its own.
        String path = String.format("general/opencity/getlist");
        HashMap<String, String> map = new HashMap<>();
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<AnanzuCityInfo>>() {
        }, mResultCallback);
    }

    //通过百度城市参数转义
    public AnanzuCityInfo translateBaiduCity(String sCityName, ResultCallback mResultCallback) {
        // Sends a city name as sCityName and gets back the backend's AnanzuCityInfo for it.
        String path = String.format("general/city/getdetail");
        HashMap<String, String> map = new HashMap<>();
        map.put("sCityName", sCityName);
        return get(AnanzuCityInfo.class, hostUrl, path, map, null, mResultCallback);
    }

    //获取列表页搜索的热词
    public ListBaseBean<LoupanBean> getHotWordData(int cityId, ResultCallback mResultCallback) {
        // Hot words are parsed as LoupanBean items, the same element type used by the keyword
        // suggestion results.
        String path = String.format("keywordsearch/gethotkeyword");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityId));
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<LoupanBean>>() {
        }, mResultCallback);
    }

    //关键字搜索后获取结果
    public ListBaseBean<LoupanBean> getKwSearchData(int cityId, String key, ConditionFilterBean filterCondition, ResultCallback mResultCallback) {
        // Combines the free-text key with the filter fields, so the suggestions honour the same
        // rent, layout and decoration limits as map search.
        String path = String.format("keywordsearch/suggest");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(cityId));
        map.put("sKey", key);
        addFilterCondition(map, filterCondition);
        return getListDataBase(requestBase("get", hostUrl, path, map, null, false), new TypeReference<ListBaseBean<LoupanBean>>() {
        }, mResultCallback);
    }


//(普通客户)获取房源收藏列表
    public CollectHouseListBean getCollectHouseList(String sToken, int iPage, int iPageSize) {
        // Requires the user's sToken; the method passes null as the callback, so callers use the
        // returned bean.
        String path = String.format("collect/getlist");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iPage", String.valueOf(iPage));
        map.put("iPageSize", String.valueOf(iPageSize));

        return get(CollectHouseListBean.class, hostUrl, path, map, null, null);
    }

    // 获取合同列表
    public CustomerRentingBean getCustomerRentingList(String token, int type, int page, int pageSize) {
        // The contract list is split by type and paged with iPage and iPageSize.
        String path = String.format("contract");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", token);
        map.put("iType", String.valueOf(type));
        map.put("iPage", String.valueOf(page));
        map.put("iPageSize", String.valueOf(pageSize));

        return get(CustomerRentingBean.class, hostUrl, path, map, null, null);
    }

    //获取房东签约信息(普通客户)
    public SponsorSignBean getSponsorSign(String sToken, int iHouseId) {
        // String.valueOf on a String literal returns that same string, so this is just the fixed
        // path.
        String path = String.valueOf("contract/showcontract");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iHouseID", String.valueOf(iHouseId));

        return get(SponsorSignBean.class, hostUrl, path, map, null, null);
    }

//(普通客户)取消一条收藏
    public BaseEntity cancelCollectHouse(String sToken, int sHouseId, ResultCallback mResultCallback) {
        // The int id is sent under the key sHouseId; cancelCollect below calls the same path with
        // a string id and parses the reply as CollectOrNotBean instead of BaseEntity.
        String path = String.format("collect/cancelcollect");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("sHouseId", String.valueOf(sHouseId));

        return get(BaseEntity.class, hostUrl, path, map, null, mResultCallback);
    }

    // 签约合同(普通客户)
    public BaseEntity confirmSign(String sToken, int iHouseId, int iPrice, int iPayType, String sStartTime, int iMonth, int iContractId, ResultCallback mResultCallback) {
        // Signing changes server state and is sent with post; sStartTime goes through as given,
        // and the numeric fields are converted to decimal text.
        String path = String.valueOf("contract/docontract");
        HashMap<String, String> map = new HashMap<>();

        map.put("sToken", sToken);
        map.put("iHouseID", String.valueOf(iHouseId));
        map.put("iPrice", String.valueOf(iPrice));
        map.put("iPayType", String.valueOf(iPayType));
        map.put("sStartTime", sStartTime);
        map.put("iMonth", String.valueOf(iMonth));
        map.put("iContractID", String.valueOf(iContractId));

        return post(BaseEntity.class, hostUrl, path, map, null, mResultCallback);
    }

//房东我的房源-已发布列表
    public PublishedHouseBean getPublishedHouse(int iPage, int iPerPage, String sToken) {
        // Landlord listing of published houses, paged with iPage and iPerPage and passing no
        // callback.
        String path = String.valueOf("house/getonlinehouselist");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iPage", String.valueOf(iPage));
        map.put("iPerPage", String.valueOf(iPerPage));
        return get(PublishedHouseBean.class, hostUrl, path, map, null, null);
    }

//房东我的房源-草稿箱列表
    public DraftBoxHouseBean getDraftBoxHouse(int iPage, int iPerPage, String sToken) {
        // Same parameters as getPublishedHouse but a different path, so both landlord tabs can
        // share paging code.
        String path = String.valueOf("house/getdrafthouselist");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iPage", String.valueOf(iPage));
        map.put("iPerPage", String.valueOf(iPerPage));
        return get(DraftBoxHouseBean.class, hostUrl, path, map, null, null);
    }

//房东我的房源-删除草稿箱或者已发布房源
    public BaseEntity deletePublishedAndDraftBoxHouse(String sToken, int iHouseId) {
        // One path serves both the draft and the published list; the server is given only the
        // house id.
        String path = String.valueOf("house/delhouse");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iHouseID", String.valueOf(iHouseId));
        return post(BaseEntity.class, hostUrl, path, map, null, null);
    }

//获取租房订单详情(普通客户)
    public CustomerRentingOrderDetailBean getCustomerOrderDetail(String sToken, String iContractId) {
        // The contract id is already a string here and is put into the map unchanged, under the
        // key iContractId.
        String path = String.valueOf("contract/getdetail");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iContractId", iContractId);

        return get(CustomerRentingOrderDetailBean.class, hostUrl, path, map, null, null);
    }

    //获取举报理由列表
    public ReportReasonEntity getReportReason(String sToken, int iReportType) {
        // iReportType selects which set of reasons comes back; the result feeds the sReasonType
        // sent by submitReport.
        String path = String.valueOf("report/reasontype/getlist");

        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iReportType", String.valueOf(iReportType));
        return get(ReportReasonEntity.class, hostUrl, path, map, null, null);
    }

    //提交举报
    public ReportSuccessEntity submitReport(String sToken, String sBeReportedImId, int iReportID, int iHouseID,
                                            String sReasonType, String sComment, ResultCallback mResultCallback) {
        // The reported chat id, the house and a free-text comment are posted together; the
        // parameter sBeReportedImId is sent under the key sBeReportedImID.
        String path = String.valueOf("report");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("sBeReportedImID", sBeReportedImId);
        map.put("iReportID", String.valueOf(iReportID));
        map.put("iHouseID", String.valueOf(iHouseID));
        map.put("sReasonType", sReasonType);
        map.put("sComment", sComment);
        return post(ReportSuccessEntity.class, hostUrl, path, map, null, mResultCallback);
    }

    public HouseDetailBean getHouseDetailData(int iHouseID, ResultCallback mResultCallback) {
        // House detail needs no token, only the house id.
        String path = String.valueOf("house/gethousedetail");
        HashMap<String, String> map = new HashMap<>();
        map.put("iHouseID", String.valueOf(iHouseID));
        return get(HouseDetailBean.class, hostUrl, path, map, null, mResultCallback);
    }

    public RecommendHouseEntity getSameHouseList(int page, int iloupanID) {
        // Other houses in the same loupan, paged by iPage only; no page size is sent.
        String path = String.valueOf("house/getloupanhouselist");
        HashMap<String, String> map = new HashMap<>();
        map.put("iPage", String.valueOf(page));
        map.put("iLoupanID", String.valueOf(iloupanID));

        return get(RecommendHouseEntity.class, hostUrl, path, map, null, null);
    }

    public CollectOrNotBean checkHouseCollect(String sToken, String iHouseId, ResultCallback mResultCallback) {
        // The lookup key here is iHouseId, while collectHouse and cancelCollect send sHouseId.
        String path = String.valueOf("collect/iscollect");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iHouseId", iHouseId);
        return get(CollectOrNotBean.class, hostUrl, path, map, null, mResultCallback);
    }

    public CollectOrNotBean collectHouse(String sToken, String sHouseId, ResultCallback mResultCallback) {
        // Adding a favourite uses post, while cancelCollect removes one with get on
        // collect/cancelcollect.
        String path = String.valueOf("collect/collect");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("sHouseId", sHouseId);
        return post(CollectOrNotBean.class, hostUrl, path, map, null, mResultCallback);
    }

    public CollectOrNotBean cancelCollect(String sToken, String sHouseId, ResultCallback mResultCallback) {
        String path = String.valueOf("collect/cancelcollect");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("sHouseId", sHouseId);
        return get(CollectOrNotBean.class, hostUrl, path, map, null, mResultCallback);
    }

    public ActiveEntity getActiveData(ResultCallback mResultCallback) {
        // No parameters and no token; the result describes the current activity.
        String path = String.valueOf("active");
        HashMap<String, String> map = new HashMap<>();
        return get(ActiveEntity.class, hostUrl, path, map, null, mResultCallback);
    }

    public ActiveReserveEntity reservationActive(String sToken, int iActivityID, int iHouseID, ResultCallback mResultCallback) {
        // Sends the activity id, house id and token in one get request and parses the reply as
        // ActiveReserveEntity.
        String path = String.valueOf("event/didi/seckill");
        HashMap<String, String> map = new HashMap<>();
        map.put("iActivityID", String.valueOf(iActivityID));
        map.put("iHouseID", String.valueOf(iHouseID));
        map.put("sToken", sToken);
        return get(ActiveReserveEntity.class, hostUrl, path, map, null, mResultCallback);
    }

//获取房东发布房源字典
    public RentHouseDictEntity getRentingHouseDict(int city_id) {
        // Dictionary of listing options for a city, used when building the landlord's publish
        // form.
        String path = String.valueOf("house/getdict");
        HashMap<String, String> map = new HashMap<>();
        map.put("iCityID", String.valueOf(city_id));
        return get(RentHouseDictEntity.class, hostUrl, path, map, null, null);
    }

//租房订单相关操作
    public BaseEntity handleContract(String sToken, int iContractID, int iUserType, int iType) {
        // One path handles several contract actions: iType picks the action and iUserType tells
        // the server which side of the contract is acting.
        String path = String.valueOf("contract/handlecontract");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iType", String.valueOf(iType));
        map.put("iContractID", String.valueOf(iContractID));
        map.put("iUserType", String.valueOf(iUserType));
        return post(BaseEntity.class, hostUrl, path, map, null, null);
    }

    /**
     * 获取用户最新的一则消息
     */
    public NotificationBean getLastNotification(String token, String imbaiduIid, ResultCallback mResultCallback) {
        // The second argument is sent as sBaiduUserID alongside the token.
        String path = "message/list";
        HashMap<String, String> params = new HashMap<>();
        params.put("sToken", token);
        params.put("sBaiduUserID", imbaiduIid);
        return get(NotificationBean.class, hostUrl, path, params, null, mResultCallback);
    }

    public IMChatIDBean getUserChatID(final String sToken, final int iUserId, ResultCallback mResultCallback) {

        // Asks the server to generate a chat id for iUserID under the caller's token.
        String path = "im/generateid";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iUserID", String.valueOf(iUserId));
        return get(IMChatIDBean.class, hostUrl, path, map, null, mResultCallback);
    }

    /**
     * Posts a new or edited listing assembled from PubdataBean; several optional fields are
     * omitted or sent as empty strings depending on their values.
     */
    public PubHouseEntity publishHouse(String token, PubdataBean mPubdataBean) {
        String path = "house/operatehouse";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", token);
        // An id of -1 leaves iHouseID out of the request entirely, so the server receives no house
        // id; any other value, for example 57, is sent as "57".
        if (mPubdataBean.getiHouseID()!=-1){
            map.put("iHouseID",String.valueOf(mPubdataBean.getiHouseID()));
        }
        map.put("sLoupanName", mPubdataBean.getsLoupanName());
        map.put("sLoupanAddress", mPubdataBean.getsLoupanAddress());
        map.put("iLoupanID", String.valueOf(mPubdataBean.getiLoupanID()));
        // Fully qualified because this class extends com.fenralia.api.BaseApi, and joinImages
        // belongs to a different class with the same simple name in com.fenralia.api.net.
        map.put("sIndoorPics", com.fenralia.api.net.BaseApi.joinImages(mPubdataBean.getaIndoorPics()));
        // Both a null and an empty object key are sent as "", so sVideoObjectKey is always
        // present.
        if(!TextUtils.isEmpty(mPubdataBean.getPubVideoBean().getsVideoObjectKey())){
            map.put("sVideoObjectKey", mPubdataBean.getPubVideoBean().getsVideoObjectKey());
        }else {
            map.put("sVideoObjectKey","");
        }

        // TextUtils.isEmpty is true for null and for "", while !"".equals(x) is true only when x
        // is not "", so the condition holds only for null. A null URL is sent as "", and a URL of
        // "" or any real URL is sent as it is.
        if(TextUtils.isEmpty(mPubdataBean.getPubVideoBean().getsVideoUrl()) &&!"".equals(mPubdataBean.getPubVideoBean().getsVideoUrl())){
            map.put("sVideoUrl","");
        }else {
            map.put("sVideoUrl", mPubdataBean.getPubVideoBean().getsVideoUrl());
        }
        // Same null-only test as above; the thumbnail URL from the video bean is sent under the
        // key sVideoImgUrl.
        if(TextUtils.isEmpty(mPubdataBean.getPubVideoBean().getsVideoThumbUrl())&&!"".equals(mPubdataBean.getPubVideoBean().getsVideoThumbUrl())){
            map.put("sVideoImgUrl","");
        }else {
            map.put("sVideoImgUrl", mPubdataBean.getPubVideoBean().getsVideoThumbUrl());
        }
        map.put("sPropertyOC", com.fenralia.api.net.BaseApi.joinImages(mPubdataBean.getaPropertyOC()));
        map.put("sWaterEle", com.fenralia.api.net.BaseApi.joinImages(mPubdataBean.getaWaterEle()));
        map.put("sLouhao", mPubdataBean.getsLouhao());
        map.put("sDanyuan", mPubdataBean.getsDanyuan());
        map.put("sRoomNo", mPubdataBean.getsRoomNo());
        // iSpace and sEquipment go into the String-valued map directly, so their getters already
        // return text, while the counts after them go through String.valueOf.
        map.put("iSpace", mPubdataBean.getiSpace());
        map.put("sEquipment", mPubdataBean.getsEquipment());
        map.put("iHousingFloor", String.valueOf(mPubdataBean.getiHousingFloor()));
        map.put("iTotalFloor", String.valueOf(mPubdataBean.getiTotalFloor()));
        map.put("iToward", String.valueOf(mPubdataBean.getiToward()));
        map.put("iHallNum", String.valueOf(mPubdataBean.getiHallNum()));
        map.put("iRoomNum", String.valueOf(mPubdataBean.getiRoomNum()));
        map.put("iToiletNum", String.valueOf(mPubdataBean.getiToiletNum()));
        map.put("iDecoration", String.valueOf(mPubdataBean.getiDecoration()));
        map.put("iPrice", String.valueOf(mPubdataBean.getiPrice()));
        map.put("iPayType", String.valueOf(mPubdataBean.getiPayType()));
        map.put("iRentalType", String.valueOf(mPubdataBean.getiRentalType()));
        // The move-in time is a long, and -1L means it is left out; any other value, such as
        // 1500000000, is sent as its decimal text.
        if (mPubdataBean.getiRzTime()!=-1L){
            map.put("iRzTime", String.valueOf(mPubdataBean.getiRzTime()));
        }

        return post(PubHouseEntity.class, hostUrl, path, map, null, null);
    }

    //	上架/下架
    public BaseEntity dealHouse(String token, int iHouseID, int iType) {
        // Shelving and unshelving share one path; iType tells the server which of the two to do.
        String path = "house/dealhouse";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", token);
        map.put("iHouseID", String.valueOf(iHouseID));
        map.put("iType", String.valueOf(iType));
        return post(BaseEntity.class, hostUrl, path, map, null, null);
    }

    public EditHouseEntity editHouse(String token, int iHouseID) {
        // Fetches a saved listing by id so the landlord can edit it; the result is
        // EditHouseEntity, not the detail bean used on the customer side.
        String path = "house/gethouseview";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", token);
        map.put("iHouseID", String.valueOf(iHouseID));
        return get(EditHouseEntity.class, hostUrl, path, map, null, null);
    }

    public BaseEntity deleteContract(String token, int iContractId, int iType) {
        // The delete is sent as a get, with iType passed alongside the contract id.
        String path = "contract/delete";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken",token);
        map.put("iContractId",String.valueOf(iContractId));
        map.put("iType",String.valueOf(iType));
        return get(BaseEntity.class,hostUrl,path,map,null,null);
    }

    public AnanzuCommInfo getCommon() {
        // Common configuration with no parameters and no callback.
        String path = "general/getcommon";
        HashMap<String, String> map = new HashMap<>();
        return get(AnanzuCommInfo.class, hostUrl, path, map, null, null);
    }

    public IMNickNameBean getUserNickName(String sToken, String sChatID, ResultCallback mResultCallback) {
        String path = "im/getnickname";
        // The endpoint is requested on a derived host: String.replace swaps every "1.0" in hostUrl
        // for "1.1", so a host ending in /api/1.0/ becomes /api/1.1/. If "1.0" is absent the host
        // stays the same, and the shared hostUrl field is not modified.
        String hostUrl1 = hostUrl.replace("1.0", "1.1");
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("sChatID",sChatID);
        return get(IMNickNameBean.class, hostUrl1, path, map, null, mResultCallback);
    }

    /**
     * Merges optional filter fields into a request map; a null filter adds nothing. Rent bounds
     * are sent only when positive, so a minimum of 0 and a maximum of 3000 yields only
     * iMaxRentAmount "3000". House type and decoration are skipped when null or empty, while
     * iLease is always sent once the filter is non-null.
     */
    private void addFilterCondition(Map map, ConditionFilterBean filterCondition) {
        if (filterCondition != null) {
            if (filterCondition.getiMinRentAmount() > 0) {
                map.put("iMinRentAmount", String.valueOf(filterCondition.getiMinRentAmount()));
            }
            if (filterCondition.getiMaxRentAmount() > 0) {
                map.put("iMaxRentAmount", String.valueOf(filterCondition.getiMaxRentAmount()));
            }
            String houseType = filterCondition.getsHouseType();
            if (!TextUtils.isEmpty(houseType)) {
                map.put("sHouseType", houseType);
            }
            map.put("iLease", String.valueOf(filterCondition.getiLease()));
            String decorate = filterCondition.getsDecorate();
            if (!TextUtils.isEmpty(decorate)) {
                map.put("sDecorate", decorate);
            }
        }
    }

    public IMChatRoomDetailBean getChatRoomDetail(String sToken, long iRoomID, ResultCallback mResultCallback) {
        // The room id is a long, so large ids are sent in full as decimal text.
        String path = "im/chatroom";
        HashMap<String, String> map = new HashMap<>();
        map.put("sToken", sToken);
        map.put("iRoomID", String.valueOf(iRoomID));
        return get(IMChatRoomDetailBean.class, hostUrl, path, map, null, mResultCallback);
    }

    /**
     * 上报统计
     */
    public BaseEntity reportOperationData(String sToken, String iUserId, String cityName) {

        // This absolute address is passed where the other methods pass hostUrl, and the path
        // argument is "", so this request ignores both hostUrl and switchHostUrl.
        String path = "https://api.rental.example/api/1.0/appuser";

        HashMap<String, String> map = new HashMap<>();
        // The device fields come from static DeviceInfo values read at call time; os, appType and
        // _from are fixed literals.
        map.put("mac", DeviceInfo.MAC);
        map.put("deviceID", DeviceInfo.UniqueId);
        map.put("os","A");
        map.put("deviceModel",DeviceInfo.OSModel);
        map.put("appVersion",DeviceInfo.VersionName);
        map.put("channel", DeviceInfo.AppCHANNEL);
        // Values are stored as given: the token goes under user, iUserId under when, and cityName
        // unchanged.
        map.put("user",sToken);
        map.put("when",iUserId);
        map.put("appType","aaz");
        map.put("cityName",cityName);
        map.put("_from","android");
        return get(BaseEntity.class,path,"",map,null,null);
    }
}
