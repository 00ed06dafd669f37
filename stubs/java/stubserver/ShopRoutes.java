// Stand-in for the shop's server, which can't be had here: the endpoints ShopServer answers, each
// doing its work on the server's in-memory tables.
package stubserver;

import static stubserver.ShopServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

final class ShopRoutes {
    private static final String[] ORDER_STATUS = {"待付款", "待发货", "待收货", "已完成", "已取消", "待自提"};

    private final ShopServer s;

    private ShopRoutes(ShopServer s) {
        this.s = s;
    }

    static void install(ShopServer s) {
        ShopRoutes routes = new ShopRoutes(s);
        routes.accounts();
        routes.stores();
        routes.catalogue();
        routes.cart();
        routes.coupons();
        routes.orders();
        routes.returns();
        routes.promotions();
        routes.live();
    }

    // accounts

    private void accounts() {
        s.open("POST", "auth/oauth/token", r -> {
            String grant = r.s("grant_type");
            JsonObject u = userByName(r.s("username"));
            if ("password".equals(grant)) {
                failIf(u == null || !str(u, "password").equals(r.s("password")), 400, "用户名或密码错误");
            } else if (!"sms_code".equals(grant)) {
                throw new Fail(400, "不支持的登录方式");
            } else if (u == null) {
                throw new Fail(400, "该账号未注册");
            } else if (r.opt("sms_code") != null || !"skip".equals(r.opt("entryType"))) {
                s.checkSms(str(u, "mobile"), r.s("sms_code"), true);
            } else if (r.session != null ? !str(r.session, "userId").equals(str(u, "userId"))
                    : s.find("tokens", "userId", str(u, "userId")) == null) {
                // A store switch sends no code: the user must already hold a token.
                throw new Fail(401, "请先登录");
            }
            String lat = r.opt("lat", "0"), lng = r.opt("lng", "0");
            // A store switch names its store; a login takes the nearest (or the user's last) store.
            String tenant = "skip".equals(r.opt("entryType")) ? str(s.need("门店", "tenants", "tenantCode", r.s("tenantCode")), "tenantCode")
                    : s.find("tenants", "tenantCode", r.opt("tenantCode", "")) != null ? r.opt("tenantCode")
                    : str(s.stores(lat, lng, str(u, "tenantCode")).get(0), "tenantCode");
            u.addProperty("tenantCode", tenant);
            String token = UUID.randomUUID().toString();
            s.insert("tokens", o("access_token", token, "userId", str(u, "userId"), "tenantCode", tenant,
                    "lat", lat, "lng", lng, "createTime", now()));
            // This stub always answers with a fixed expires_in of 43199 and scope app, and it
            // issues no refresh_token.
            return new Bare(o("access_token", token, "token_type", "bearer", "expires_in", 43199, "scope", "app"));
        });
        s.open("GET", "auth/getSms", r -> {
            String mobile = r.s("username");
            s.need("该手机号的账号", "users", "mobile", mobile);
            s.sendSms(mobile);
            return null;
        });
        s.open("POST", "system/appUser/sms", r -> {
            String mobile = r.s("mobile");
            failIf(s.find("users", "mobile", mobile) != null, 409, "该手机号已注册");
            s.sendSms(mobile);
            return null;
        });
        s.open("POST", "system/appUser/validCode", r -> {
            String mobile = r.s("mobile"), pwd = r.s("pwd");
            failIf(s.find("users", "mobile", mobile) != null, 409, "该手机号已注册");
            s.checkSms(mobile, r.s("vMessage"), true);
            JsonObject store = s.rows("tenants").get(0);
            JsonObject u = o("userId", String.valueOf(s.nextId()), "username", mobile, "password", pwd, "nickname", "",
                    "mobile", mobile, "avatar", "", "roleKey", "customer", "roleName", "顾客",
                    "tenantCode", str(store, "tenantCode"), "tenantBelong", str(store, "tenantBelong"),
                    "liveUserId", "", "livePassword", "", "createTime", now());
            s.insert("users", u);
            return str(u, "userId");
        });
        s.on("GET", "system/user/user", r -> new Bare(o("currentUser", userView(r.user, r), "message", "操作成功")));
        s.on("GET", "system/user/getUsersById", r -> userView(s.need("用户", "users", "userId", r.s("userId")), r));
        s.on("POST", "system/user/registerLiveUser", r -> {
            if (str(r.user, "liveUserId").isEmpty()) {
                r.user.addProperty("liveUserId", "live_" + r.uid());
                r.user.addProperty("livePassword", s.code(8));
            }
            return o("liveUserId", str(r.user, "liveUserId"), "livePassword", str(r.user, "livePassword"));
        });
        s.on("PUT", "system/user/nickname", r -> {
            failIf(!r.uid().equals(r.s("userId")), 403, "只能修改自己的资料");
            r.user.addProperty("nickname", r.s("nickname"));
            if (r.opt("avatar") != null) {
                r.user.addProperty("avatar", r.opt("avatar"));
            }
            return null;
        });
        s.on("POST", "system/user/getVCodeForUpdatePassword", r -> {
            s.sendSms(ownMobile(r, r.s("mobile")));
            return null;
        });
        s.on("POST", "system/tenant/validVCode", r -> {
            s.checkSms(ownMobile(r, r.s("contactNumber")), r.s("vMessage"), false);
            return null;
        });
        s.on("PUT", "system/appUser", r -> {
            String pwd = r.s("pwd");
            s.checkSms(ownMobile(r, r.s("mobile")), r.s("vMessage"), true);
            r.user.addProperty("password", pwd);
            return null;
        });
        s.open("GET", "system/app/version/android", r -> {
            List<JsonObject> versions = s.rows("versions");
            versions.sort(Comparator.comparingDouble(v -> -num(v, "versionCode")));
            failIf(versions.isEmpty(), 404, "版本信息不存在");
            return versions.get(0);
        });
        s.on("POST", "system/img/uploadImg", r -> {
            failIf(r.file == null, 400, "缺少参数 file");
            return s.saveFile(r.fileName, r.file);
        });
        s.open("GET", "img/{name}", r -> s.image(r.seg(1)));
    }

    private JsonObject userByName(String name) {
        JsonObject u = s.find("users", "username", name);
        return u != null ? u : s.find("users", "mobile", name);
    }

    private static String ownMobile(Req r, String mobile) {
        failIf(!mobile.equals(str(r.user, "mobile")), 400, "手机号与当前账号不符");
        return mobile;
    }

    /** The user without password; the caller's own record also has the session's store and the stores by distance. */
    private JsonObject userView(JsonObject u, Req r) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        String tenant = str(u, "tenantCode");
        if (u == r.user) {
            tenant = str(r.session, "tenantCode");
            v.addProperty("tenantCode", tenant);
            v.add("closeTenants", json(s.stores(str(r.session, "lat"), str(r.session, "lng"), tenant).stream()
                    .map(ShopRoutes::website).collect(Collectors.toList())));
        } else {
            v.remove("liveUserId");
            v.remove("livePassword");
        }
        v.addProperty("tenantName", str(s.find("tenants", "tenantCode", tenant), "tenantName"));
        return v;
    }

    // stores, areas, addresses

    private void stores() {
        s.open("POST", "customer/website/getCloseWebsite", r -> website(s.stores(r.opt("lat", "0"), r.opt("lng", "0"), null).get(0)));
        s.on("GET", "customer/website/viewDetails", r -> {
            JsonObject t = tenant(r);
            return with(with(with(with(t.deepCopy(), "websiteId", str(t, "tenantCode")), "websiteName", str(t, "tenantName")),
                    "contactAddress", str(t, "address")), "tenant", t.deepCopy());
        });
        s.on("POST", "system/tenant/getTenantDistance", r -> with(tenant(r).deepCopy(), "distance",
                distance(tenant(r), r.opt("lat", str(r.session, "lat")), r.opt("lng", str(r.session, "lng")))));
        s.on("POST", "customer/fare/{tenantCode}", r -> {
            JsonObject t = s.need("门店", "tenants", "tenantCode", r.seg(1));
            return o("fareId", str(t, "tenantCode"), "tenantCode", str(t, "tenantCode"),
                    "freeMoney", t.get("freeMoney"), "fareMail", t.get("fareMail"));
        });
        s.on("GET", "system/area/queryAreaList", r -> s.where("areas", "parentId", r.s("parentId")));

        s.on("POST", "customer/address/addressList", r -> page(addresses(r), r));
        s.on("GET", "customer/address/getAddressByUserId/{userId}", r -> {
            failIf(!r.uid().equals(r.seg(1)), 403, "只能查看自己的地址");
            return addresses(r);
        });
        s.on("POST", "customer/address/add", r -> {
            JsonObject a = o("addressId", String.valueOf(s.nextId()), "userId", r.uid(), "type", r.opt("type", "0"));
            saveAddress(a, r);
            s.insert("addresses", a);
            return str(a, "addressId");
        });
        s.on("PUT", "customer/address/update", r -> {
            saveAddress(s.need("地址", "addresses", "addressId", r.s("addressId"), "userId", r.uid()), r);
            return null;
        });
        s.on("DELETE", "customer/address/{addressIds}", r -> {
            // The app wraps the id in double quotes.
            List<JsonObject> gone = new ArrayList<>();
            for (String id : r.seg(1).replace("\"", "").split(",")) {
                gone.add(s.need("地址", "addresses", "addressId", id.trim(), "userId", r.uid()));
            }
            for (JsonObject a : gone) {
                s.delete("addresses", a);
            }
            return gone.size();
        });
    }

    private static JsonObject website(JsonObject t) {
        return o("tenantCode", str(t, "tenantCode"), "tenantName", str(t, "tenantName"),
                "contactAddress", str(t, "address"), "distance", t.get("distance"));
    }

    /** The store the request names, else the session's. */
    private JsonObject tenant(Req r) {
        JsonObject t = s.find("tenants", "tenantCode", r.opt("tenantCode", ""));
        return t != null ? t : s.need("门店", "tenants", "tenantCode", str(r.session, "tenantCode"));
    }

    /** The caller's addresses, the default one first. */
    private List<JsonObject> addresses(Req r) {
        List<JsonObject> list = s.where("addresses", "userId", r.uid());
        list.sort(Comparator.comparing(a -> !"1".equals(str(a, "status"))));
        return list;
    }

    private void saveAddress(JsonObject a, Req r) {
        Map<String, String> v = new LinkedHashMap<>();
        for (String k : new String[]{"contact", "phone", "provinceName", "cityName", "countryName", "address"}) {
            v.put(k, r.s(k));
        }
        v.put("fullAreaName", r.opt("fullAreaName", v.get("provinceName") + " " + v.get("cityName") + " " + v.get("countryName")));
        v.put("addressDesc", r.opt("addressDesc", v.get("fullAreaName") + " " + v.get("address")));
        v.put("status", r.opt("status", "0"));
        if ("1".equals(v.get("status"))) {
            for (JsonObject other : s.where("addresses", "userId", r.uid())) {
                other.addProperty("status", "0");
            }
        }
        for (Map.Entry<String, String> e : v.entrySet()) {
            a.addProperty(e.getKey(), e.getValue());
        }
    }

    // catalogue

    private void catalogue() {
        s.on("GET", "product/client/product/subareaRel/findProductSubareaRelList",
                r -> page(s.where("subareaRels", "subareaCode", r.s("subareaCode")), r));
        s.on("GET", "product/client/product/recommend/findProductRecommendList",
                r -> page(lines(s.need("分栏", "subareaRels", "subareaRelId", r.s("subareaRelId")), r), r));
        s.on("GET", "product/client/product/topic/findProductTopicList", r -> page(s.rows("topics"), r));
        s.on("GET", "product/client/product/topic/queryProductTopic", r -> {
            JsonObject t = s.need("专题", "topics", "topicId", r.s("topicId")).deepCopy();
            t.add("pageTopicProducts", page(lines(t, r), r));
            return t;
        });
        s.on("GET", "product/client/product/tenant/findProductTenantList", r -> {
            String info = r.opt("productInfo"), one = r.opt("typeIdOne"), two = r.opt("typeIdTwo"), type = r.opt("productType");
            if (info != null) {
                countSearch(info);
            }
            return page(s.rows("products").stream()
                    .filter(p -> info == null || (str(p, "currentName") + str(p, "productNameType") + str(p, "brand") + str(p, "factoryName")).contains(info))
                    .filter(p -> one == null || "0".equals(one) || one.equals(str(p, "typeIdOne")))
                    .filter(p -> (two == null || two.equals(str(p, "typeIdTwo"))) && (type == null || type.equals(str(p, "productType"))))
                    .map(p -> productView(p, r)).collect(Collectors.toList()), r);
        });
        s.on("GET", "product/product/master/findProductMasterList",
                r -> page(s.rows("products").stream().map(p -> productView(p, r)).collect(Collectors.toList()), r));
        s.on("GET", "product/client/product/type/queryOneLevel", r -> s.where("categories", "parentTypeId", "0"));
        s.on("GET", "product/client/product/type/queryTwoLevel", r -> {
            String parent = r.opt("parentTypeId");
            return s.rows("categories").stream().filter(c -> parent == null ? !"0".equals(str(c, "parentTypeId"))
                    : parent.equals(str(c, "parentTypeId"))).collect(Collectors.toList());
        });
        s.on("GET", "product/product/search/queryProductSearchList", r -> {
            List<JsonObject> list = s.rows("searches");
            list.sort(Comparator.comparingDouble(x -> -num(x, "number")));
            return list.subList(0, Math.min(10, list.size()));
        });
        s.on("GET", "product/client/product/tenant/queryProductTenantById", r -> productView(product(r.s("productId")), r));
        s.on("POST", "product/product/same/queryProductSameList", r -> {
            JsonObject p = product(r.s("productId"));
            String sameType = r.opt("sameType", "1");
            String key = "2".equals(sameType) ? "typeIdOne" : "3".equals(sameType) ? "typeIdTwo" : "brand";
            return s.where("products", key, str(p, key)).stream().filter(x -> x != p).limit(r.i("pageSize", 9))
                    .map(x -> o("productId", str(x, "productId"), "productTenant", productView(x, r))).collect(Collectors.toList());
        });
        s.on("POST", "product/product/tenant/createPoster", r -> {
            JsonObject p = product(r.s("productId"));
            String url = s.baseUrl() + "img/poster-" + str(p, "productId") + ".png";
            s.insert("posters", o("productId", str(p, "productId"), "productUrl", r.s("productUrl"),
                    "customerId", r.uid(), "posterUrl", url, "createTime", now()));
            return url;
        });

        s.on("POST", "product/product/collection/addProductCollection", r -> {
            String productId = str(product(r.s("productId")), "productId");
            JsonObject c = s.find("collections", "customerId", r.uid(), "productId", productId);
            if (c == null) {
                c = o("collectionId", String.valueOf(s.nextId()), "customerId", r.uid(), "productId", productId,
                        "delFlag", "0", "createTime", now());
                s.insert("collections", c);
            }
            return c;
        });
        s.on("POST", "product/product/collection/delCollection", r -> {
            failIf(r.json == null || !r.json.isJsonArray(), 400, "请求体应为数组");
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                String id = str(x, "collectionId");
                gone.add(id.isEmpty() ? s.need("收藏", "collections", "customerId", r.uid(), "productId", str(x, "productId"))
                        : s.need("收藏", "collections", "customerId", r.uid(), "collectionId", id));
            }
            for (JsonObject c : gone) {
                s.delete("collections", c);
            }
            return gone.size();
        });
        s.on("GET", "product/product/collection/findCollectionList", r -> page(withProduct(s.where("collections", "customerId", r.uid()), r), r));

        s.on("POST", "product/product/arrival-notice/add", r -> {
            String productId = str(product(r.s("productId")), "productId");
            JsonObject n = s.find("notices", "createBy", r.uid(), "productId", productId);
            if (n == null) {
                n = o("id", s.nextId(), "createBy", r.uid(), "productId", productId, "createTime", now());
                s.insert("notices", n);
            }
            return n.get("id");
        });
        s.on("POST", "product/product/arrival-notice/listByIds", r -> {
            List<String> ids = ids(r.opt("productIds", ""));
            return s.where("notices", "createBy", r.uid()).stream().filter(n -> ids.contains(str(n, "productId"))).collect(Collectors.toList());
        });
        s.on("GET", "product/product/arrival-notice/list", r -> page(withProduct(s.where("notices", "createBy", r.uid()), r), r));
        s.on("DELETE", "product/product/arrival-notice/batchRemove", r -> removeIds("notices", "id", "createBy", r));
    }

    private JsonObject product(String productId) {
        return s.need("商品", "products", "productId", productId);
    }

    /** A product as the beans read it: photos, the caller's collection id, price strings. */
    private JsonObject productView(JsonObject p, Req r) {
        JsonObject v = p.deepCopy();
        JsonArray photos = new JsonArray();
        JsonElement urls = v.remove("photos");
        for (JsonElement url : urls == null ? new JsonArray() : urls.getAsJsonArray()) {
            photos.add(o("productUrl", url.getAsString()));
        }
        v.add("productTenantPhotos", photos);
        JsonObject c = s.find("collections", "customerId", r.uid(), "productId", str(p, "productId"));
        v.addProperty("collectionId", c == null ? "" : str(c, "collectionId"));
        v.addProperty("purchasePriceStr", String.format("%.2f", num(p, "purchasePrice")));
        v.addProperty("productTypeStr", "3".equals(str(p, "productType")) ? "本地仓" : "共享仓");
        return v;
    }

    /** A list row: the product's fields, and the product again under productTenant. */
    private JsonObject line(JsonObject p, Req r) {
        JsonObject v = productView(p, r);
        v.add("productTenant", productView(p, r));
        return v;
    }

    /** Rows for the productIds of a topic or a subarea. */
    private List<JsonObject> lines(JsonObject holder, Req r) {
        List<JsonObject> list = new ArrayList<>();
        holder.getAsJsonArray("productIds").forEach(id -> list.add(line(product(id.getAsString()), r)));
        return list;
    }

    /** Copies of the rows, newest first, each with its product under productTenant. */
    private List<JsonObject> withProduct(List<JsonObject> rows, Req r) {
        return newest(rows).stream().map(row -> with(row.deepCopy(), "productTenant", productView(product(str(row, "productId")), r)))
                .collect(Collectors.toList());
    }

    private void countSearch(String text) {
        JsonObject term = s.find("searches", "searchName", text);
        if (term == null) {
            term = o("searchId", s.nextId(), "searchName", text, "number", 0);
            s.insert("searches", term);
        }
        term.addProperty("number", (int) num(term, "number") + 1);
    }

    private static List<JsonObject> newest(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>(rows);
        Collections.reverse(list);
        return list;
    }

    /** Removes the caller's rows whose ids are listed; ids no longer there are passed over. */
    private Object removeIds(String table, String idKey, String ownerKey, Req r) {
        int n = 0;
        for (String id : r.s("ids").split(",")) {
            JsonObject row = s.find(table, idKey, id.trim(), ownerKey, r.uid());
            if (row != null) {
                s.delete(table, row);
                n++;
            }
        }
        return n;
    }

    // cart

    private void cart() {
        s.on("POST", "order/shoppingCart/add", r -> {
            JsonObject p = product(r.s("productId"));
            int q = r.i("quantity"), type = r.i("promotionType", 0);
            String promoProduct = type == 0 ? "0" : r.s("promotionProductId");
            JsonObject promo = promotion(type, promoProduct);
            JsonObject line = s.find("carts", "customerId", r.uid(), "productId", str(p, "productId"),
                    "promotionType", String.valueOf(type), "promotionProductId", promoProduct);
            int total = q + (line == null ? 0 : (int) num(line, "quantity"));
            failIf(q < 1, 400, "数量必须大于0");
            failIf(total > num(p, "stockNum"), 409, "库存不足");
            if (line == null) {
                line = o("id", s.nextId(), "customerId", r.uid(), "productId", str(p, "productId"), "promotionType", type,
                        "promotionProductId", promoProduct, "promotionPrice", type == 0 ? "" : str(promo, "price"),
                        "promotionId", str(promo, "promotionId"), "startTime", r.opt("startTime", ""),
                        "endTime", r.opt("endTime", ""), "createTime", now());
                s.insert("carts", line);
            }
            line.addProperty("quantity", total);
            return line.get("id");
        });
        s.on("PUT", "order/shoppingCart/edit", r -> {
            JsonObject line = s.need("购物车商品", "carts", "id", r.s("id"), "customerId", r.uid());
            int q = r.i("quantity");
            failIf(q < 1, 400, "数量必须大于0");
            failIf(q > num(product(str(line, "productId")), "stockNum"), 409, "库存不足");
            line.addProperty("quantity", q);
            return null;
        });
        s.on("DELETE", "order/shoppingCart/batchRemove", r -> removeIds("carts", "id", "customerId", r));
        s.on("GET", "order/shoppingCart/list", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : newest(s.where("carts", "customerId", r.uid()))) {
                JsonObject v = line(product(str(c, "productId")), r);
                for (Map.Entry<String, JsonElement> e : c.entrySet()) {
                    v.add(e.getKey(), e.getValue().deepCopy());
                }
                if ("3".equals(str(c, "promotionType"))) {
                    JsonObject live = s.find("lives", "liveId", str(c, "promotionId"));
                    v.add("live", live == null ? JsonNull.INSTANCE : live.deepCopy());
                }
                list.add(v);
            }
            return page(list, r);
        });
    }

    /** Price and promotion id of a promotion line: 1 flash sale (activity product), 3 live (live product). */
    private JsonObject promotion(int type, String promotionProductId) {
        if (type == 1) {
            JsonObject a = s.need("秒杀商品", "activityProducts", "activityProductId", promotionProductId);
            return o("price", a.get("promotionPrice"), "promotionId", str(a, "activityId"), "row", a, "stockKey", "inventory");
        } else if (type == 3) {
            JsonObject l = s.need("直播商品", "liveProducts", "id", promotionProductId);
            return o("price", l.get("livePrice"), "promotionId", str(l, "liveId"), "row", l, "stockKey", "liveQuantity");
        } else if (type != 0) {
            throw new Fail(400, "不支持的促销类型");
        }
        return null;
    }

    // coupons

    private void coupons() {
        s.on("GET", "promotion/coupon/issue/queryCanReceiveCouponIssue", r -> {
            List<String> productIds = ids(r.opt("productIds", r.opt("productId", "")));
            return s.rows("coupons").stream().filter(c -> "1".equals(str(c, "isOpen")) && (productIds.isEmpty() || appliesToAny(c, productIds)))
                    .map(c -> couponView(c, s.find("couponCollects", "customerId", r.uid(), "couponIssueId", str(c, "couponIssueId"))))
                    .collect(Collectors.toList());
        });
        s.on("POST", "promotion/couponCollect/getCoupon", r -> {
            JsonObject c = s.need("优惠券", "coupons", "couponId", r.s("couponId"), "couponIssueId", r.s("couponIssueId"));
            failIf(s.find("couponCollects", "customerId", r.uid(), "couponIssueId", str(c, "couponIssueId")) != null, 409, "已领取过该优惠券");
            failIf(num(c, "collectNum") >= num(c, "issueNum"), 409, "优惠券已领完");
            c.addProperty("collectNum", (int) num(c, "collectNum") + 1);
            JsonObject k = o("id", s.nextId(), "customerId", r.uid(), "couponId", c.get("couponId"),
                    "couponIssueId", c.get("couponIssueId"), "useStatus", 1, "collectType", 2, "createTime", now());
            s.insert("couponCollects", k);
            return k.get("id");
        });
        s.on("GET", "promotion/coupon/issue/queryCouponIssue", r -> {
            JsonObject c = s.need("优惠券", "coupons", "couponId", r.s("couponId"), "couponIssueId", r.s("couponIssueId"));
            return couponView(c, s.find("couponCollects", "customerId", r.uid(), "couponIssueId", str(c, "couponIssueId")));
        });
        s.on("GET", "promotion/couponIssueProduct/findCouponIssueProductList", r -> {
            JsonObject c = s.need("优惠券", "coupons", "couponIssueId", r.s("couponIssueId"));
            String type = r.opt("productType");
            return page(s.rows("products").stream().filter(p -> appliesTo(c, str(p, "productId")) && (type == null || type.equals(str(p, "productType"))))
                    .map(p -> line(p, r)).collect(Collectors.toList()), r);
        });
        s.on("GET", "promotion/couponCollect/list", r -> {
            List<String> productIds = ids(r.opt("productIds", ""));
            boolean available = "1".equals(r.opt("isAvailable", "1"));
            return s.where("couponCollects", "customerId", r.uid(), "useStatus", "1").stream()
                    .filter(k -> available == (!expired(couponOf(k)) && (productIds.isEmpty() || appliesToAny(couponOf(k), productIds))))
                    .map(k -> couponView(couponOf(k), k)).collect(Collectors.toList());
        });
        s.on("GET", "promotion/couponCollect/findCouponCollectList", r -> {
            // wapStatus 0 all, 1 unused, 2 used, 3 expired
            String status = r.opt("wapStatus", "0");
            return page(newest(s.where("couponCollects", "customerId", r.uid())).stream()
                    .filter(k -> "0".equals(status) || status.equals("2".equals(str(k, "useStatus")) ? "2" : expired(couponOf(k)) ? "3" : "1"))
                    .map(k -> couponView(couponOf(k), k)).collect(Collectors.toList()), r);
        });
        s.on("GET", "promotion/couponCollect/{id}", r -> {
            JsonObject k = s.need("优惠券", "couponCollects", "id", r.seg(1), "customerId", r.uid());
            return couponView(couponOf(k), k);
        });
    }

    private JsonObject couponOf(JsonObject collect) {
        return s.need("优惠券", "coupons", "couponIssueId", str(collect, "couponIssueId"));
    }

    private static boolean expired(JsonObject coupon) {
        return str(coupon, "useEndTime").compareTo(now()) < 0;
    }

    /** issueType 0: every product; 1: the listed ones. */
    private static boolean appliesTo(JsonObject coupon, String productId) {
        return "0".equals(str(coupon, "issueType")) || coupon.getAsJsonArray("productIds").toString().contains("\"" + productId + "\"");
    }

    private static boolean appliesToAny(JsonObject coupon, List<String> productIds) {
        for (String id : productIds) {
            if (appliesTo(coupon, id)) {
                return true;
            }
        }
        return false;
    }

    private static List<String> ids(String text) {
        List<String> list = new ArrayList<>();
        for (String id : text.split(",")) {
            if (!id.trim().isEmpty()) {
                list.add(id.trim());
            }
        }
        return list;
    }

    /** A coupon as CouponListBean reads it; with a claim record, that record's id and state. */
    private static JsonObject couponView(JsonObject c, JsonObject collect) {
        JsonObject coupon = o("couponId", c.get("couponId"), "couponName", c.get("couponName"), "faceValue", c.get("faceValue"),
                "limitAmount", c.get("limitAmount"), "issueNum", c.get("issueNum"), "collectNum", c.get("collectNum"), "isOpen", c.get("isOpen"));
        JsonObject v = c.deepCopy();
        v.remove("productIds");
        JsonObject issue = v.deepCopy();
        issue.add("coupon", coupon.deepCopy());
        v.add("coupon", coupon);
        v.add("couponIssue", issue);
        v.add("couponCollect", collect == null ? JsonNull.INSTANCE : collect.deepCopy());
        v.addProperty("status", collect == null ? 1 : 2);
        if (collect != null) {
            v.add("id", collect.get("id"));
            v.add("useStatus", collect.get("useStatus"));
            v.add("collectType", collect.get("collectType"));
        }
        return v;
    }

    // orders

    private void orders() {
        s.on("POST", "order/order/buyNow", r -> {
            JsonObject body = body(r);
            List<JsonObject> lines = new ArrayList<>();
            for (JsonElement e : array(body, "orderLineDTOList")) {
                JsonObject x = e.getAsJsonObject();
                lines.add(orderLine(str(x, "productId"), (int) num(x, "quantity"), (int) num(x, "promotion"), str(x, "promotionProductId")));
            }
            return str(createOrder(r, body, lines, def(body, "tenantCode", str(r.session, "tenantCode"))), "orderId");
        });
        s.on("POST", "order/order/create", r -> {
            JsonObject body = body(r);
            List<JsonObject> lines = new ArrayList<>(), carts = new ArrayList<>();
            for (JsonElement e : array(body, "shoppingCartDTOList")) {
                JsonObject x = e.getAsJsonObject();
                JsonObject c = s.need("购物车商品", "carts", "id", str(x, "id"), "customerId", r.uid());
                int q = (int) (x.has("quantity") ? num(x, "quantity") : num(c, "quantity"));
                lines.add(orderLine(str(c, "productId"), q, (int) num(c, "promotionType"), str(c, "promotionProductId")));
                carts.add(c);
            }
            String orderId = str(createOrder(r, body, lines, def(body, "tenantCode", str(r.session, "tenantCode"))), "orderId");
            // The settled cart lines go.
            for (JsonObject c : carts) {
                s.delete("carts", c);
            }
            return orderId;
        });
        s.on("POST", "promotion/order/add", r -> {
            JsonObject a = s.need("秒杀商品", "activityProducts", "activityProductId", r.s("activityProductId"));
            int n = r.i("number");
            failIf(sessionStatus(s.need("场次", "sessions", "sessionId", str(a, "sessionId"))) != 0, 409, "不在秒杀时间内");
            failIf(n < 1 || n > num(a, "limitedQuantity"), 400, "超出限购数量");
            String tenant = str(tenant(r), "tenantCode");
            String sign = UUID.randomUUID().toString();
            s.insert("flashRequests", o("sign", sign, "activityProductId", a.get("activityProductId"), "userId", r.uid(),
                    "number", n, "tenantCode", tenant, "result", 0, "orderId", "", "errorMsg", ""));
            return o("sign", sign, "activityProductId", a.get("activityProductId"));
        });
        s.on("POST", "promotion/order/result", r -> {
            JsonObject q = s.need("秒杀请求", "flashRequests", "sign", r.s("sign"), "userId", r.uid());
            if (num(q, "result") == 0) {
                // Queued requests are settled on the first poll.
                try {
                    JsonObject a = s.need("秒杀商品", "activityProducts", "activityProductId", str(q, "activityProductId"));
                    JsonObject line = orderLine(str(a, "productId"), (int) num(q, "number"), 1, str(a, "activityProductId"));
                    JsonObject order = createOrder(r, null, Collections.singletonList(line), str(q, "tenantCode"));
                    q.addProperty("result", 1);
                    q.addProperty("orderId", str(order, "orderId"));
                } catch (Fail f) {
                    q.addProperty("result", -1);
                    q.addProperty("errorMsg", f.getMessage());
                }
            }
            return o("result", q.get("result"), "orderId", q.get("orderId"), "sign", q.get("sign"), "errorMsg", q.get("errorMsg"));
        });
        s.on("POST", "order/payment/pay", r -> {
            JsonObject order = ownOrder(r, r.s("orderId"));
            String type = r.s("payType");
            failIf(!"wechat".equals(type) && !"alipay".equals(type), 400, "不支持的支付方式");
            failIf(num(order, "orderStatus") != 0, 409, "订单不是待付款状态");
            // No payment is taken here: the order stays unpaid and the pay parameters are empty.
            order.addProperty("payType", type);
            r.message = "未支付：此处不收款";
            JsonObject tune = o("appid", "", "partnerid", "", "prepayid", "", "packageValue", "", "noncestr", "", "timestamp", "", "sign", "");
            return o("orderId", str(order, "orderId"), "payType", type, "payStatus", "unpaid", "aliPayBody", "",
                    "weChatV3PayVO", o("tuneUpParameter", tune));
        });
        s.on("GET", "order/wap/clinicOrder/list/c", r -> {
            String status = r.opt("orderStatus");
            return page(newest(s.where("orders", "buyer", r.uid())).stream().filter(x -> status == null || status.equals(str(x, "orderStatus")))
                    .map(this::orderView).collect(Collectors.toList()), r);
        });
        s.on("GET", "order/wap/clinicOrder/app/{orderId}", r -> orderView(ownOrder(r, r.seg(1))));
        s.on("PUT", "order/wap/clinicOrder/canceled", r -> {
            JsonObject order = ownOrder(r, r.s("orderId"));
            orderStatus(order, 4, 0);
            for (JsonElement e : order.getAsJsonArray("orderLines")) {
                JsonObject l = e.getAsJsonObject();
                takeStock(product(str(l, "productId")), "stockNum", -num(l, "quantity"));
                JsonObject promo = promotion((int) num(l, "promotionType"), str(l, "promotionProductId"));
                if (promo != null) {
                    takeStock(promo.getAsJsonObject("row"), str(promo, "stockKey"), -num(l, "quantity"));
                }
            }
            JsonObject collect = s.find("couponCollects", "id", str(order, "couponCollectId"));
            if (collect != null) {
                collect.addProperty("useStatus", 1);
            }
            return null;
        });
        s.on("DELETE", "order/wap/clinicOrder/remove", r -> {
            JsonObject order = ownOrder(r, r.s("orderId"));
            failIf(num(order, "orderStatus") != 3 && num(order, "orderStatus") != 4, 409, "只能删除已完成或已取消的订单");
            s.delete("orders", order);
            return null;
        });
        s.on("PUT", "order/wap/clinicOrder/orderReceived", r -> {
            JsonObject order = ownOrder(r, r.s("orderId"));
            orderStatus(order, 3, 2, 5);
            order.addProperty("receivingTime", now());
            return null;
        });
    }

    private static JsonObject body(Req r) {
        failIf(r.json == null || !r.json.isJsonObject(), 400, "请求体应为JSON对象");
        return r.json.getAsJsonObject();
    }

    private static JsonArray array(JsonObject body, String key) {
        JsonElement e = body.get(key);
        failIf(e == null || !e.isJsonArray() || e.getAsJsonArray().size() == 0, 400, "缺少参数 " + key);
        return e.getAsJsonArray();
    }

    /** One line to order, priced here: the product's price, or that of its promotion. */
    private JsonObject orderLine(String productId, int quantity, int type, String promotionProductId) {
        JsonObject p = product(productId);
        failIf(quantity < 1, 400, "数量必须大于0");
        JsonObject promo = promotion(type, promotionProductId);
        return o("productId", productId, "quantity", quantity, "promotionType", type,
                "price", promo == null ? num(p, "ourPrice") : num(promo, "price"),
                "promotionId", promo == null ? "" : str(promo, "promotionId"),
                "promotionProductId", promo == null ? "0" : promotionProductId, "promo", promo);
    }

    /**
     * Creates the caller's order: takes the stock (and the promotion's), applies the claimed coupon
     * and the store's freight. The body (null for a flash sale) may carry receiver and address;
     * missing ones come from the user and the store.
     */
    private JsonObject createOrder(Req r, JsonObject body, List<JsonObject> lines, String tenantCode) {
        JsonObject t = s.need("门店", "tenants", "tenantCode", tenantCode);
        JsonObject in = body == null ? new JsonObject() : body;
        failIf(!str(in, "buyer").isEmpty() && !str(in, "buyer").equals(r.uid()), 403, "只能为自己下单");
        Map<JsonObject, Double> take = new IdentityHashMap<>();
        List<String> productIds = new ArrayList<>();
        double total = 0;
        int count = 0;
        for (JsonObject l : lines) {
            take.merge(product(str(l, "productId")), num(l, "quantity"), Double::sum);
            JsonObject promo = l.get("promo").isJsonNull() ? null : l.getAsJsonObject("promo");
            failIf(promo != null && num(promo.getAsJsonObject("row"), str(promo, "stockKey")) < num(l, "quantity"), 409, "活动库存不足");
            productIds.add(str(l, "productId"));
            total += num(l, "price") * num(l, "quantity");
            count += (int) num(l, "quantity");
        }
        for (Map.Entry<JsonObject, Double> e : take.entrySet()) {
            failIf(e.getValue() > num(e.getKey(), "stockNum"), 409, str(e.getKey(), "currentName") + " 库存不足");
        }
        JsonObject collect = null;
        double coupon = 0;
        if (!str(in, "couponCollectId").isEmpty()) {
            collect = s.need("优惠券", "couponCollects", "id", str(in, "couponCollectId"), "customerId", r.uid());
            JsonObject c = couponOf(collect);
            failIf(!"1".equals(str(collect, "useStatus")) || expired(c) || !appliesToAny(c, productIds), 409, "优惠券不可用");
            failIf(total < num(c, "limitAmount"), 409, "未达到优惠券使用门槛");
            coupon = Math.min(num(c, "faceValue"), total);
            collect.addProperty("useStatus", 2);
        }
        JsonArray orderLines = new JsonArray();
        for (JsonObject l : lines) {
            JsonObject p = product(str(l, "productId"));
            takeStock(p, "stockNum", num(l, "quantity"));
            if (!l.get("promo").isJsonNull()) {
                JsonObject promo = l.getAsJsonObject("promo");
                takeStock(promo.getAsJsonObject("row"), str(promo, "stockKey"), num(l, "quantity"));
            }
            JsonObject v = line(p, r);
            v.addProperty("id", s.nextId());
            v.addProperty("quantity", (int) num(l, "quantity"));
            v.addProperty("leftNum", (int) num(l, "quantity"));
            v.addProperty("productPrice", money(num(l, "price")));
            v.addProperty("couponAmount", 0);
            v.addProperty("reduceAmount", 0);
            for (String k : new String[]{"promotionType", "promotionId", "promotionProductId"}) {
                v.add(k, l.get(k));
            }
            orderLines.add(v);
        }
        // As the app's settlement shows it: the threshold is tested on the goods total before the coupon.
        double freight = total >= num(t, "freeMoney") ? 0 : num(t, "fareMail");
        JsonObject u = r.user;
        String name = str(u, "nickname").isEmpty() ? str(u, "username") : str(u, "nickname");
        long id = s.nextId();
        // Several fields are fixed in this stub: isShare and isParent are always 0, and
        // parentOrderId and the logistics, shipping, pickup and cancel-time fields start empty. No
        // route in this file sets orderStatus to 1, 2 or 5.
        JsonObject order = o("orderId", String.valueOf(id), "id", id,
                "orderNumber", "NO" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                "buyer", r.uid(), "buyerName", def(in, "buyerName", name), "receiverName", def(in, "receiverName", name),
                "receiverPhone", def(in, "receiverPhone", str(u, "mobile")), "tenantCode", tenantCode,
                "parentTenantCode", def(in, "parentTenantCode", str(t, "tenantBelong")),
                "province", def(in, "province", str(t, "provinceName")), "city", def(in, "city", str(t, "cityName")),
                "area", def(in, "area", str(t, "countryName")), "address", def(in, "address", str(t, "address")),
                "orderSource", def(in, "orderSource", "clinic"), "shippingType", (int) Math.max(1, num(in, "shippingType")),
                "orderStatus", 0, "orderQuantity", count, "orderTotal", money(total), "orderCoupon", money(coupon),
                "orderFreight", freight, "orderPayable", money(total - coupon + freight),
                "couponCollectId", collect == null ? null : collect.get("id"), "verifyCode", s.code(6),
                "createTime", now(), "payType", "", "shippingTime", "", "receivingTime", "", "pickupTime", "",
                "leftCancelTime", "", "logisticCompany", "", "logisticNo", "", "isShare", 0, "isParent", 0,
                "parentOrderId", "", "orderLines", orderLines);
        s.insert("orders", order);
        return order;
    }

    private static String def(JsonObject o, String key, String fallback) {
        return str(o, key).isEmpty() ? fallback : str(o, key);
    }

    private static void takeStock(JsonObject row, String key, double quantity) {
        row.addProperty(key, (int) (num(row, key) - quantity));
    }

    private JsonObject ownOrder(Req r, String orderId) {
        return s.need("订单", "orders", "orderId", orderId, "buyer", r.uid());
    }

    /** Moves the order to the status when it is in one of the allowed ones. */
    private static void orderStatus(JsonObject order, int to, int... from) {
        for (int f : from) {
            if (num(order, "orderStatus") == f) {
                order.addProperty("orderStatus", to);
                return;
            }
        }
        throw new Fail(409, "订单当前状态为" + ORDER_STATUS[(int) num(order, "orderStatus")] + "，不能这样操作");
    }

    private JsonObject orderView(JsonObject order) {
        JsonObject v = order.deepCopy();
        v.addProperty("orderStatusStr", ORDER_STATUS[(int) num(order, "orderStatus")]);
        v.add("tenant", s.need("门店", "tenants", "tenantCode", str(order, "tenantCode")).deepCopy());
        // The payment record is always unpaid, with an empty payTime and isSuccess 0, because
        // order/payment/pay in this stub takes no payment.
        v.add("orderPayment", o("orderId", str(order, "orderId"), "payType", str(order, "payType"), "payTime", "", "isSuccess", 0));
        return v;
    }

    // after-sales

    private void returns() {
        s.on("POST", "order/clinic/pc/return/applyRefund", r -> applyReturn(r, 1, 5));
        s.on("POST", "order/clinic/pc/return/applyReturnGoods", r -> applyReturn(r, 2, 3));
        s.on("GET", "order/clinic/wap/return/list/c", r -> page(newest(s.where("returns", "customerId", r.uid())), r));
        s.on("POST", "order/clinic/wap/return/cancelReturn", r -> {
            JsonObject ret = ownReturn(r);
            failIf(num(ret, "returnStatus") != 0, 409, "该售后单不能取消");
            ret.addProperty("returnStatus", 4);
            ret.addProperty("buyerStatus", "已取消");
            ret.addProperty("endTime", now());
            JsonObject order = s.find("orders", "orderId", str(ret, "orderId"));
            for (JsonElement e : ret.getAsJsonArray("orderReturnLines")) {
                JsonObject line = orderLineOf(order, str(e.getAsJsonObject(), "orderLineId"));
                if (line != null) {
                    takeStock(line, "leftNum", -num(e.getAsJsonObject(), "quantity"));
                }
            }
            return null;
        });
        s.on("POST", "order/clinic/wap/return/remove", r -> {
            JsonObject ret = ownReturn(r);
            failIf(num(ret, "returnStatus") != 4, 409, "只能删除已取消的售后单");
            s.delete("returns", ret);
            return null;
        });
        s.on("GET", "order/clinic/wap/return/{id}", r -> s.need("售后单", "returns", "returnId", r.seg(1), "customerId", r.uid()));
    }

    private JsonObject ownReturn(Req r) {
        return s.need("售后单", "returns", "returnId", r.s("returnId"), "customerId", r.uid());
    }

    private static JsonObject orderLineOf(JsonObject order, String lineId) {
        for (JsonElement e : order == null ? new JsonArray() : order.getAsJsonArray("orderLines")) {
            if (str(e.getAsJsonObject(), "id").equals(lineId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A refund (order paid, not shipped: status 1 or 5) or a return of goods (status 2 or 3). */
    private Object applyReturn(Req r, int statusA, int statusB) {
        JsonObject body = body(r);
        JsonObject order = ownOrder(r, r.s("orderId"));
        int type = r.i("returnType");
        failIf(num(order, "orderStatus") != statusA && num(order, "orderStatus") != statusB, 409, "订单当前状态为" + ORDER_STATUS[(int) num(order, "orderStatus")] + "，不能申请售后");
        Map<JsonObject, Integer> take = new LinkedHashMap<>();
        JsonElement wanted = body.get("orderReturnLines");
        if (wanted == null || !wanted.isJsonArray() || wanted.getAsJsonArray().size() == 0) {
            for (JsonElement e : order.getAsJsonArray("orderLines")) {
                if (num(e.getAsJsonObject(), "leftNum") > 0) {
                    take.put(e.getAsJsonObject(), (int) num(e.getAsJsonObject(), "leftNum"));
                }
            }
        } else {
            for (JsonElement e : wanted.getAsJsonArray()) {
                JsonObject x = e.getAsJsonObject();
                JsonObject line = orderLineOf(order, str(x, "orderLineId"));
                int q = (int) num(x, "quantity");
                failIf(line == null, 404, "订单商品不存在");
                failIf(q < 1 || q > num(line, "leftNum"), 409, "超出可退数量");
                take.put(line, q);
            }
        }
        failIf(take.isEmpty(), 409, "没有可退的商品");
        JsonArray lines = new JsonArray();
        double amount = 0;
        int count = 0;
        for (Map.Entry<JsonObject, Integer> e : take.entrySet()) {
            JsonObject line = e.getKey();
            takeStock(line, "leftNum", e.getValue());
            amount += num(line, "productPrice") * e.getValue();
            count += e.getValue();
            lines.add(o("orderLineId", line.get("id"), "productId", str(line, "productId"), "quantity", String.valueOf(e.getValue()),
                    "productPrice", str(line, "productPrice"), "productTenant", line.get("productTenant").deepCopy()));
        }
        long id = s.nextId();
        JsonObject ret = o("returnId", String.valueOf(id), "id", id, "customerId", r.uid(), "orderId", str(order, "orderId"),
                "orderNumber", str(order, "orderNumber"), "returnNumber", "TH" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + id,
                "returnType", type, "returnTypeStr", type == 1 ? "仅退款" : "退货退款", "returnStatus", 0, "buyerStatus", "待审核",
                "returnQuantity", count, "amount", money(amount), "voucher_url", r.opt("voucher_url", ""),
                "returnReason", r.opt("returnReason", ""), "logisticsName", r.opt("logisticsName", ""),
                "logisticsNo", r.opt("logisticsNo", ""), "orderSource", r.opt("orderSource", "clinic"),
                "createTime", now(), "auditTime", "", "endTime", "", "refundTime", "", "remark", "", "orderReturnLines", lines);
        s.insert("returns", ret);
        return str(ret, "returnId");
    }

    // flash sale sessions

    private void promotions() {
        s.on("GET", "promotion/session/getTodaySessionList",
                r -> s.rows("sessions").stream().map(ShopRoutes::sessionView).collect(Collectors.toList()));
        s.on("POST", "promotion/activity/getList", r -> {
            JsonObject session = s.need("场次", "sessions", "sessionId", r.s("sessionId"));
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject a : s.where("activityProducts", "sessionId", str(session, "sessionId"))) {
                JsonObject g = groups.computeIfAbsent(str(a, "activityId"), k -> o("activityId", k,
                        "sessionId", str(session, "sessionId"), "name", str(session, "name"), "products", new JsonArray()));
                JsonObject v = productView(product(str(a, "productId")), r);
                for (Map.Entry<String, JsonElement> e : a.entrySet()) {
                    v.add(e.getKey(), e.getValue().deepCopy());
                }
                v.add("total", a.get("limitedTotalQuantity"));
                g.getAsJsonArray("products").add(v);
            }
            return page(new ArrayList<>(groups.values()), r);
        });
        s.on("GET", "promotion/activityProduct/getDetailsById", r -> {
            JsonObject a = s.need("秒杀商品", "activityProducts", "activityProductId", r.s("activityProductId"));
            JsonObject v = a.deepCopy();
            v.add("session", sessionView(s.need("场次", "sessions", "sessionId", str(a, "sessionId"))));
            v.add("productTenant", productView(product(str(a, "productId")), r));
            return v;
        });
    }

    /** 0 running, 1 not started yet, 2 over (times are "HH:mm" of today). */
    private static int sessionStatus(JsonObject session) {
        String now = new SimpleDateFormat("HH:mm").format(new Date());
        return now.compareTo(str(session, "startTime")) < 0 ? 1 : now.compareTo(str(session, "endTime")) >= 0 ? 2 : 0;
    }

    private static JsonObject sessionView(JsonObject session) {
        return with(session.deepCopy(), "status", sessionStatus(session));
    }

    // live rooms

    private void live() {
        s.on("GET", "promotion/promotion/live/list", r -> {
            return page(newest(s.rows("lives")).stream()
                    .filter(x -> Arrays.stream(new String[]{"status", "type", "province", "city"}).allMatch(k -> r.opt(k) == null || r.opt(k).equals(str(x, k))))
                    .map(this::liveView).collect(Collectors.toList()), r);
        });
        s.on("POST", "promotion/promotion/live/start", r -> {
            failIf(!"admin".equals(str(r.user, "roleKey")) && !"business".equals(str(r.user, "roleKey")), 403, "当前账号不能直播");
            String title = r.s("title"), roomId = r.s("roomId"), lat = r.opt("lat"), lng = r.opt("lng");
            for (JsonObject old : s.where("lives", "roomId", roomId, "status", "1")) {
                old.addProperty("status", 2);
                old.addProperty("endTime", now());
            }
            JsonObject near = lat == null || lng == null ? null : s.stores(lat, lng, null).get(0);
            JsonObject room = s.find("mlvbRooms", "roomID", roomId);
            long id = s.nextId();
            // If no mlvb room exists under this roomId yet, the live row gets an rtmp URL on the
            // loopback address, built from the roomId, and no stream is served from it. The cover
            // then comes out empty, because roomInfo reads it from the room.
            s.insert("lives", o("liveId", id, "roomId", roomId, "title", title, "type", r.opt("type", ""),
                    "host", r.opt("host", r.uid()), "createBy", r.uid(), "coverUrl", roomInfo(room, "frontcover"),
                    "views", 0, "status", 1, "isShow", 1, "startTime", now(), "createTime", now(), "endTime", "",
                    "lat", lat, "lng", lng, "province", str(near, "provinceName"), "city", str(near, "cityName"),
                    "area", str(near, "countryName"), "tenantCode", str(r.session, "tenantCode"),
                    "mixedPlayURL", room != null ? str(room, "mixedPlayURL") : "rtmp://127.0.0.1/live/" + roomId));
            return id;
        });
        s.on("PUT", "promotion/promotion/live/end", r -> {
            JsonObject x = s.need("直播", "lives", "liveId", r.s("liveId"));
            failIf(!r.uid().equals(str(x, "createBy")), 403, "只能结束自己的直播");
            x.addProperty("status", 2);
            x.addProperty("endTime", now());
            return null;
        });
        s.on("PUT", "promotion/promotion/live/addView", r -> views(r, 1));
        s.on("PUT", "promotion/promotion/live/reduceView", r -> views(r, -1));
        s.on("GET", "promotion/promotion/live-product/list", r -> {
            String liveId = str(s.need("直播", "lives", "liveId", r.s("liveId")), "liveId"), flag = r.opt("saleFlag");
            return page(s.where("liveProducts", "liveId", liveId).stream().filter(x -> flag == null || flag.equals(str(x, "saleFlag")))
                    .map(x -> liveProductView(x, r)).collect(Collectors.toList()), r);
        });
        // Only the first id of a comma-separated list is looked up, so any further ids in the path
        // are ignored. A single object is returned, not a list.
        s.on("GET", "promotion/promotion/live-product/{ids}",
                r -> liveProductView(s.need("直播商品", "liveProducts", "id", r.seg(1).split(",")[0]), r));

        // The live module's room upload (TCHTTPMgr): title, cover and location go onto the anchor's room.
        s.open("POST", "upload_room", r -> {
            // The room named after the user (the app creates rooms so), else the user's latest room.
            String user = r.s("userId");
            JsonObject room = s.find("mlvbRooms", "roomID", user);
            for (JsonObject x : room == null ? s.rows("mlvbRooms") : new ArrayList<JsonObject>()) {
                room = memberOf(x.getAsJsonArray("anchors"), user) != null ? x : room;
            }
            failIf(room == null, 404, "直播间不存在");
            for (String k : new String[]{"title", "frontCover", "location"}) {
                room.addProperty(k, r.opt(k, ""));
            }
            for (JsonObject x : s.where("lives", "roomId", str(room, "roomID"), "status", "1")) {
                if (r.opt("frontCover") != null) {
                    x.addProperty("coverUrl", r.opt("frontCover"));
                }
            }
            return null;
        });

        // The room store of the MLVB live-room stand-in: bare JSON bodies.
        s.open("POST", "mlvb/create_room", r -> {
            String id = r.s("roomID");
            JsonObject room = s.find("mlvbRooms", "roomID", id);
            if (room == null) {
                room = o("roomID", id);
                s.insert("mlvbRooms", room);
            }
            JsonObject live = s.find("lives", "roomId", id);
            room.addProperty("roomInfo", r.opt("roomInfo", ""));
            // The same loopback fallback applies here: a room created before any live row exists
            // for its id gets the rtmp URL on 127.0.0.1. A later live/start then copies that URL
            // from this room.
            room.addProperty("mixedPlayURL", live != null ? str(live, "mixedPlayURL") : "rtmp://127.0.0.1/live/" + id);
            room.add("anchors", json(Collections.singletonList(member(r))));
            room.add("audiences", new JsonArray());
            return new Bare(o("roomID", id));
        });
        s.open("POST", "mlvb/enter_room", r -> {
            JsonObject room = room(r), m = member(r);
            JsonArray audiences = room.getAsJsonArray("audiences");
            JsonObject old = memberOf(audiences, str(m, "userID"));
            if (old != null) {
                audiences.remove(old);
            }
            audiences.add(m);
            event(room, "audience_enter", m, "", "");
            return new Bare(new JsonObject());
        });
        s.open("POST", "mlvb/exit_room", r -> {
            JsonObject room = room(r);
            String user = r.s("userID");
            JsonObject anchor = memberOf(room.getAsJsonArray("anchors"), user);
            JsonObject audience = memberOf(room.getAsJsonArray("audiences"), user);
            if (anchor != null) {
                s.delete("mlvbRooms", room);
                event(room, "room_destroy", anchor, "", "");
            } else if (audience != null) {
                room.getAsJsonArray("audiences").remove(audience);
                event(room, "audience_exit", audience, "", "");
            } else {
                throw new Fail(404, "不在该直播间");
            }
            return new Bare(new JsonObject());
        });
        s.open("GET", "mlvb/room_info", r -> {
            JsonObject room = room(r);
            return new Bare(o("roomID", room.get("roomID"), "roomInfo", room.get("roomInfo"), "mixedPlayURL", room.get("mixedPlayURL"),
                    "anchors", room.get("anchors"), "audiences", room.get("audiences")));
        });
        s.open("POST", "mlvb/send_msg", r -> {
            JsonObject room = room(r);
            String cmd = r.opt("cmd", "");
            event(room, cmd.isEmpty() ? "text" : "custom", member(r), cmd, r.opt("message", ""));
            return new Bare(new JsonObject());
        });
        s.open("GET", "mlvb/events", r -> {
            long after = Long.parseLong(r.opt("after", "0"));
            List<JsonObject> list = s.where("mlvbEvents", "roomID", r.s("roomID")).stream().filter(e -> num(e, "seq") > after)
                    .map(e -> with(e.deepCopy(), "roomID", null)).collect(Collectors.toList());
            return new Bare(o("last", s.lastSeq(), "events", list));
        });
    }

    private JsonObject liveView(JsonObject live) {
        JsonObject v = live.deepCopy();
        JsonObject host = s.find("users", "userId", str(live, "host"));
        host = host != null ? host : s.find("users", "liveUserId", str(live, "host"));
        v.addProperty("hostName", host == null ? "" : str(host, "nickname").isEmpty() ? str(host, "username") : str(host, "nickname"));
        v.addProperty("hostHead", str(host, "avatar"));
        return v;
    }

    private Object views(Req r, int change) {
        JsonObject x = s.need("直播", "lives", "liveId", r.s("liveId"));
        x.addProperty("views", (int) Math.max(0, num(x, "views") + change));
        return x.get("views");
    }

    private JsonObject liveProductView(JsonObject lp, Req r) {
        return with(lp.deepCopy(), "productTenant", productView(product(str(lp, "productId")), r));
    }

    /** A field of the room's roomInfo JSON text, or "". */
    private static String roomInfo(JsonObject room, String key) {
        try {
            return str(JsonParser.parseString(str(room, "roomInfo")).getAsJsonObject(), key);
        } catch (RuntimeException e) {
            return "";
        }
    }

    private JsonObject room(Req r) {
        return s.need("直播间", "mlvbRooms", "roomID", r.s("roomID"));
    }

    private static JsonObject member(Req r) {
        return o("userID", r.s("userID"), "userName", r.opt("userName", ""), "userAvatar", r.opt("userAvatar", ""));
    }

    private static JsonObject memberOf(JsonArray members, String userId) {
        for (JsonElement e : members) {
            if (str(e.getAsJsonObject(), "userID").equals(userId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private void event(JsonObject room, String type, JsonObject who, String cmd, String message) {
        s.insert("mlvbEvents", o("seq", s.nextSeq(), "roomID", str(room, "roomID"), "type", type, "userID", str(who, "userID"),
                "userName", str(who, "userName"), "userAvatar", str(who, "userAvatar"), "cmd", cmd, "message", message));
    }
}
