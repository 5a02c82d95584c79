// Stand-in for the app's backend server (see BackendServer): the records and the rules that answer its calls.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import stub.place.Places;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The work behind {@link BackendServer}: in-memory records per module and one general rule per
 * verb of the call name (see {@link #call}). Not thread safe; the server calls it under a lock.
 */
class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** Parameter name under which an all-digit path segment after the action is passed. */
    static final String PATH_ID = "_pathId";

    private static final Set<String> CREATE = words("save add create publish apply withdraw deposit");
    private static final Set<String> UPSERT = words("update change modify");
    private static final Set<String> SET = words("set bound confirm receive finish approval revoke transfer");
    private static final Set<String> DELETE = words("delete remove cancel quit destroy dissolution");
    private static final Set<String> GET = words("get query verify");
    private static final Set<String> LIST = words("find search");
    private static final Set<String> PAGE_KEYS = words("pageSize currPage " + PATH_ID + " " + PATH_ID + 2);
    /** The codes that SelectCompanyNatureDialog and SelectCompanyScaleDialog give the natures and scales they name. */
    private static final Map<String, String> COMPANY_CODES = pairs("国有企业=10 事业单位=20 合资企业=30 民营企业=40 外商独资企业=50 "
            + "个体工商户=60 其他=90 20人以下=1 20-99人=2 100-499人=3 500-999人=4 1000人以上=5");
    /** The pictures the app stores, by the "…FullPath" name under which its entities read each. */
    private static final Map<String, String> PICTURES = pairs("photo=photoFullPath companyLogoImgUrl=companyLogoImgUrlFullPath "
            + "companyImgUrl=companyImgUrlFullPath companyCertifiedImgUrl=companyCertifiedImgUrlFullPath talkImgs=talkImgsFullPath "
            + "oaNotifyImgsPath=oaNotifyImgsFullPath groupPicture=groupPictureFullPath annex=annexFullPath");

    /** One stored record. */
    static final class Rec {
        String module;
        String kind;
        Set<String> idKeys = new LinkedHashSet<String>();
        long seq;
        JsonObject data;
    }

    private final List<Rec> records = new ArrayList<Rec>();
    private final JsonObject settings;
    private final Map<String, String> passwords = new HashMap<String, String>(); // userId -> password
    private final Map<String, String> tokens = new HashMap<String, String>();    // token -> userId
    private final Map<String, String> codes = new HashMap<String, String>();     // mobile -> code
    private final Map<String, JsonObject> orders = new HashMap<String, JsonObject>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 1000;
    private long seq;

    /**
     * Seed layout: {"settings": {action: value}, "records": {module: {Kind: [record, ...]}}}.
     * A record's id sits under lowerFirst(Kind)+"Id", else under its first "…Id" field (one is
     * made when it has none); the first record of a list is listed first. "${base}" in the seed
     * text stands for the server's own base URL.
     */
    Backend(JsonObject seed) {
        settings = seed.has("settings") ? seed.getAsJsonObject("settings") : new JsonObject();
        if (seed.has("records")) {
            for (Map.Entry<String, JsonElement> m : seed.getAsJsonObject("records").entrySet()) {
                for (Map.Entry<String, JsonElement> k : m.getValue().getAsJsonObject().entrySet()) {
                    JsonArray list = k.getValue().getAsJsonArray();
                    for (int i = list.size() - 1; i >= 0; i--) {
                        JsonObject data = list.get(i).getAsJsonObject();
                        String key = lowerFirst(k.getKey()) + "Id";
                        if (!data.has(key)) {
                            for (String field : data.keySet()) {
                                if (field.endsWith("Id")) {
                                    key = field;
                                    break;
                                }
                            }
                        }
                        if (!data.has(key)) {
                            data.addProperty(key, newId());
                        }
                        add(m.getKey(), k.getKey(), data, key);
                    }
                }
            }
        }
    }

    // ------------------------------------------------------------------ dispatch

    /**
     * One call. Rules, by the call name:
     * <ul>
     *   <li>accounts (module user): get…SN, …Register, …Login, verifyCodeRecover, modifyPassWord,
     *       removeVerifyToken, verifyAppToken;</li>
     *   <li>payments: createPrePayOrder… makes an unpaid order and answers its payTradeNumber;
     *       getPayOrderSignStr… answers a stand-in pay string; queryPayResult… answers the
     *       order's state; any other call naming an unpaid order fails;</li>
     *   <li>save/add/create/publish/apply: stores the fields as a new record, answers its id;</li>
     *   <li>update/change/modify (and saveOrUpdate): changes the record its id names, or stores
     *       a new one when no id is given;</li>
     *   <li>set/bound/confirm/receive/finish/approval/revoke/transfer: changes the named or
     *       matching record;</li>
     *   <li>delete/remove/cancel/quit/destroy/dissolution (and …Quit): removes it;</li>
     *   <li>get/query: the record the parameters name; …Status/Exist… answer "true"/"false",
     *       …Integral/Balance/Limit a number; verify… fails when a matching record was made
     *       today;</li>
     *   <li>find/search, and any call with "List" in its name: matching records, paged;</li>
     *   <li>index / …Home: the seeded record of that name, otherwise a list.</li>
     * </ul>
     */
    JsonObject call(String module, String action, Map<String, JsonElement> rawParams, boolean jsonBody) {
        Map<String, String> p = new java.util.LinkedHashMap<String, String>();
        for (Map.Entry<String, JsonElement> e : rawParams.entrySet()) {
            if (e.getValue() != null && e.getValue().isJsonPrimitive()) {
                p.put(e.getKey(), e.getValue().getAsString());
            }
        }
        JsonObject companyMap = CompanyMap.answer(module, action, p, records);
        if (companyMap != null) {
            return companyMap;
        }
        if ("user".equals(module)) {
            JsonObject a = account(action, p);
            if (a != null) {
                return a;
            }
        }
        JsonObject community = community(module, action, p);
        if (community != null) {
            return community;
        }
        JsonObject shop = shop(action, p);
        if (shop != null) {
            return shop;
        }
        JsonObject friends = friends(action, p);
        if (friends != null) {
            return friends;
        }
        JsonObject groups = groups(action, p);
        if (groups != null) {
            return groups;
        }
        JsonObject contracts = contracts(module, action, p, rawParams);
        if (contracts != null) {
            return contracts;
        }
        if (action.startsWith("createPrePayOrder")) {
            JsonObject answer = createOrder(action.substring("createPrePayOrder".length()), p);
            for (Map.Entry<String, JsonElement> e : rawParams.entrySet()) {
                if (e.getValue().isJsonArray()) { // the lists sent (a red-packet advert's pictures) stay with the order
                    orders.get(answer.get("data").getAsString()).add(e.getKey(), e.getValue());
                }
            }
            return answer;
        }
        if (action.startsWith("getPayOrderSignStr")) {
            return payString(p);
        }
        if (action.startsWith("queryPayResult")) {
            JsonObject order = orders.get(str(p.get("payTradeNumber")));
            if (order == null) {
                return fail("order_noExist_error", "订单不存在");
            }
            JsonObject r = new JsonObject();
            for (String k : new String[]{"payTradeNumber", "totalAmount", "subject", "payResult"}) {
                r.add(k, order.get(k));
            }
            return ok(r);
        }
        if (!str(p.get("payTradeNumber")).isEmpty()) {
            JsonObject order = orders.get(p.get("payTradeNumber"));
            if (order == null) {
                return fail("order_noExist_error", "订单不存在");
            }
            if (!order.get("payResult").getAsBoolean()) {
                return fail("order_unpaid_error", "订单未支付");
            }
            for (Map.Entry<String, JsonElement> e : order.entrySet()) {
                if (!rawParams.containsKey(e.getKey()) && !e.getValue().isJsonNull()) {
                    rawParams.put(e.getKey(), e.getValue());
                }
            }
            // A paid recharge order, first used, adds its amount to its owner's balance record.
            if (!order.has("used")) {
                order.addProperty("used", true);
                String owner = text(order, "ownUserId");
                for (Rec r : moduleRecords(module)) {
                    if (owner != null && owner.equals(text(r.data, "ownUserId")) && r.data.has("balance")) {
                        double balance = r.data.get("balance").getAsDouble() + order.get("totalAmount").getAsDouble();
                        r.data.addProperty("balance", balance);
                        bill(owner, "余额充值", order.get("totalAmount").getAsDouble(), "2");
                    }
                }
            }
        }
        if (action.endsWith("CompanyIdentityStatus")) {
            // Whether the user belongs to a company: a company or staff record names the user.
            Map<String, String> who = new HashMap<String, String>();
            who.put("userId", str(p.get("userId")));
            boolean in = false;
            for (Rec r : records) {
                if (("company".equals(r.module) || "companyPersonnel".equals(r.module)) && matches(r.data, who, false) > 0) {
                    in = true;
                }
            }
            return ok(new JsonPrimitive(String.valueOf(in)));
        }

        if ("idCardCertified".equals(module) && action.equals("saveUserIdCardCertified") && user(p.get("userId")) != null) {
            // The submitted ID card puts the user's certification in hand: "2" 正在认证.
            user(p.get("userId")).data.addProperty("certifiedState", "2");
        }
        if ("company".equals(module) && action.equals("companyCertified")) {
            // The submitted licence puts the company's certification in hand: "2" 正在认证.
            for (Rec c : ofKind(module, "Company", "companyId", str(p.get("companyId")))) {
                c.data.addProperty("companyCertifiedState", "2");
            }
        }

        if (module.equals("task") || module.equals("taskGrab") || module.equals("taskProtocol")) {
            JsonObject answer = taskMarket(module, action, p, rawParams);
            if (answer != null) {
                return answer;
            }
        }

        JsonObject talent = talent(module, action, rawParams, p);
        if (talent != null) {
            return talent;
        }
        JsonObject staff = companyStaff(module, action, rawParams, p);
        if (staff != null) {
            return staff;
        }
        JsonObject card = businessCard(module, action, rawParams, p);
        if (card != null) {
            return card;
        }
        JsonObject home = homePage(module, action, p);
        if (home != null) {
            return home;
        }
        JsonObject wallet = wallet(module, action, rawParams, p);
        if (wallet != null) {
            return wallet;
        }
        JsonObject points = integral(module, action, p);
        if (points != null) {
            return points;
        }
        if ("member".equals(module) && action.matches("save(Personal|Company)MemberRechargeRecord")) {
            member(action.contains("Company"), orders.get(p.get("payTradeNumber")));
        }

        String verb = firstWord(action);
        String kind = kindOf(module, action, verb);
        String base = kind.replaceFirst("For[A-Z].*$", "");
        if (base.isEmpty()) {
            base = kind;
        }

        if (action.contains("List") || LIST.contains(verb)) {
            return list(module, kind, base, p, "search".equals(verb));
        }
        if ("index".equals(action) || action.endsWith("Home")) {
            if (candidates(module, kind, base, true).isEmpty()) {
                return list(module, kind, base, p, false);
            }
            return get(module, kind, base, p);
        }
        if (action.contains("SaveOrUpdate") || action.startsWith("saveOrUpdate") || UPSERT.contains(verb)) {
            return upsert(module, kind, base, rawParams, p, jsonBody);
        }
        if (CREATE.contains(verb)) {
            return ok(new JsonPrimitive(create(module, kind, base, rawParams)));
        }
        if (DELETE.contains(verb) || action.endsWith("Quit")) {
            return delete(module, kind, base, p);
        }
        if (SET.contains(verb)) {
            List<Rec> target = named(module, kind, base, p, true);
            if (target.isEmpty()) {
                target = fieldMatches(candidates(module, kind, base, false), p, false, 1);
            }
            if (target.isEmpty()) {
                return notExist(base);
            }
            merge(target.get(0), rawParams);
            return ok(new JsonPrimitive(idOf(target.get(0))));
        }
        if ("verify".equals(verb)) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (Rec r : fieldMatches(moduleRecords(module), p, false, 1)) {
                if (str(r.data.has("createDate") ? r.data.get("createDate").getAsString() : "").startsWith(today)) {
                    return fail(lowerFirst(base) + "_repeat_error", "今日已操作过");
                }
            }
            return ok(new JsonPrimitive("true"));
        }
        if (GET.contains(verb)) {
            if (base.endsWith("Status") || base.startsWith("Exist")) {
                boolean any = !fieldMatches(moduleRecords(module), p, false, 1).isEmpty();
                return ok(new JsonPrimitive(String.valueOf(any)));
            }
            String[] numberWords = {"Integral", "Balance", "Limit", "Number", "Count"};
            for (String w : numberWords) {
                if (base.endsWith(w)) {
                    if (settings.has(action)) {
                        return ok(new JsonPrimitive(settings.get(action).getAsString()));
                    }
                    String field = lowerFirst(w);
                    for (Rec r : fieldMatches(moduleRecords(module), p, false, 1)) {
                        if (text(r.data, field) != null) {
                            return ok(new JsonPrimitive(text(r.data, field)));
                        }
                    }
                    return ok(new JsonPrimitive("0"));
                }
            }
            return get(module, kind, base, p);
        }
        // Any other action (everyDaySignInIntegral, companyCertified, ...): changes the record
        // its id names, or is kept as a new record.
        return upsert(module, kind, base, rawParams, p, jsonBody);
    }

    // ------------------------------------------------------------------ generic rules

    private JsonObject get(String module, String kind, String base, Map<String, String> p) {
        List<Rec> found = named(module, kind, base, p, true);
        if (found.isEmpty()) {
            found = fieldMatches(candidates(module, kind, base, false), p, false, 0);
        }
        if (found.isEmpty()) {
            return notExist(base);
        }
        return ok(out(found.get(0)));
    }

    private JsonObject list(String module, String kind, String base, Map<String, String> p, boolean search) {
        List<Rec> found = fieldMatches(candidates(module, kind, base, false), p, search, 0);
        int count = found.size();
        int pageSize = number(p.get("pageSize"), count == 0 ? 10 : count);
        int currPage = Math.max(1, number(p.get("currPage"), 1));
        JsonArray data = new JsonArray();
        for (int i = (currPage - 1) * pageSize; i < Math.min(count, currPage * pageSize); i++) {
            data.add(out(found.get(i)));
        }
        JsonObject r = ok(data);
        JsonObject page = new JsonObject();
        page.addProperty("currPage", currPage);
        page.addProperty("pageSize", pageSize);
        page.addProperty("countPage", pageSize <= 0 ? 0 : (count + pageSize - 1) / pageSize);
        page.addProperty("count", count);
        r.add("page", page);
        return r;
    }

    private JsonObject upsert(String module, String kind, String base, Map<String, JsonElement> raw,
                              Map<String, String> p, boolean jsonBody) {
        // A JSON body names its record by the call's own id key; query-string calls by any id.
        List<Rec> target = named(module, kind, base, p, !jsonBody);
        if (!target.isEmpty()) {
            merge(target.get(0), raw);
            return ok(new JsonPrimitive(idOf(target.get(0))));
        }
        String own = lowerFirst(base) + "Id";
        if (!str(p.get(own)).isEmpty() && !p.containsKey(PATH_ID)) {
            return notExist(base);
        }
        return ok(new JsonPrimitive(create(module, kind, base, raw)));
    }

    private JsonObject delete(String module, String kind, String base, Map<String, String> p) {
        List<Rec> target = named(module, kind, base, p, true);
        if (target.isEmpty()) {
            target = fieldMatches(candidates(module, kind, base, false), p, false, 1);
        }
        if (target.isEmpty()) {
            return notExist(base);
        }
        records.removeAll(target);
        return ok(new JsonPrimitive(idOf(target.get(0))));
    }

    private String create(String module, String kind, String base, Map<String, JsonElement> raw) {
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : raw.entrySet()) {
            if (!PAGE_KEYS.contains(e.getKey())) {
                data.add(e.getKey(), e.getValue());
            }
        }
        String id = newId();
        String key = lowerFirst(base) + "Id";
        data.addProperty(key, id);
        Rec r = add(module, kind, data, key);
        String moduleKey = module + "Id";
        if (!module.isEmpty() && !data.has(moduleKey)) {
            data.addProperty(moduleKey, id);
            r.idKeys.add(moduleKey);
        }
        if (!data.has("createDate")) {
            data.addProperty("createDate", now());
        }
        if ("redPacketAdvert".equals(module) && data.has("quantity") && !data.has("lastQuantity")) {
            data.add("lastQuantity", data.get("quantity")); // a new red-packet advert has all its shares left
            StringBuilder images = new StringBuilder(); // and its pictures, as its pages read them
            for (JsonElement e : data.has("advertImgsList") ? data.getAsJsonArray("advertImgsList") : new JsonArray()) {
                images.append(images.length() > 0 ? "," : "").append(text(e.getAsJsonObject(), "advertImgUrl"));
            }
            data.addProperty("advertImgs", images.toString());
            data.addProperty("advertImgsFullPath", images.toString());
            addUser(data, text(data, "userId")); // and names its publisher, a person or (idMark 2) a company
            JsonObject company = companyOf(text(data, "userId"));
            if ("2".equals(text(data, "idMark")) && company != null) {
                for (String k : new String[]{"companyId", "companyName", "companyLogoImgUrl"}) {
                    data.add(k, company.get(k));
                }
            }
        }
        return id;
    }

    private Rec add(String module, String kind, JsonObject data, String idKey) {
        Rec r = new Rec();
        r.module = module;
        r.kind = kind;
        r.idKeys.add(idKey);
        r.seq = ++seq;
        r.data = data;
        records.add(r);
        placeNames(data);
        fullPaths(data);
        return r;
    }

    private void merge(Rec r, Map<String, JsonElement> raw) {
        for (Map.Entry<String, JsonElement> e : raw.entrySet()) {
            if (!PAGE_KEYS.contains(e.getKey()) && !r.idKeys.contains(e.getKey())) {
                r.data.add(e.getKey(), e.getValue());
            }
        }
        placeNames(r.data);
        fullPaths(r.data);
    }

    /** Names the places whose ad codes a record keeps: areaCity "330100" gives areaCityValue "杭州市". */
    private static void placeNames(JsonObject data) {
        for (String field : new String[]{"areaProvince", "areaCity", "areaDistrict"}) {
            Places.Place place = Places.byCode(text(data, field));
            if (place != null) {
                data.addProperty(field + "Value", place.name);
            }
        }
    }

    /** Keeps each picture of a record, and of the records in its lists, under its "…FullPath" name too. */
    private static void fullPaths(JsonObject data) {
        for (String key : new ArrayList<String>(data.keySet())) {
            if (PICTURES.containsKey(key) && data.get(key).isJsonPrimitive()) {
                data.add(PICTURES.get(key), data.get(key));
            }
            for (JsonElement e : data.get(key).isJsonArray() ? data.getAsJsonArray(key) : new JsonArray()) {
                if (e.isJsonObject()) {
                    fullPaths(e.getAsJsonObject());
                }
            }
        }
    }

    /**
     * Records named by an id: the path id or the call's own id key (base noun + "Id", or a
     * comma list under "…Ids"); with anyId, also any parameter that is some record's id key.
     */
    private List<Rec> named(String module, String kind, String base, Map<String, String> p, boolean anyId) {
        List<Rec> mod = moduleRecords(module);
        List<Rec> found = new ArrayList<Rec>();
        String own = lowerFirst(base) + "Id";
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            if (str(e.getValue()).isEmpty()) {
                continue;
            }
            boolean isOwn = k.equals(own) || k.equals(own + "s");
            boolean path = k.equals(PATH_ID);
            if (!isOwn && !path && !anyId) {
                continue;
            }
            String key = k.endsWith("Ids") ? k.substring(0, k.length() - 1) : k;
            Set<String> values = new HashSet<String>(Arrays.asList(e.getValue().split(",")));
            for (Rec r : mod) {
                for (String idKey : r.idKeys) {
                    if ((path || idKey.equals(key)) && r.data.has(idKey)
                            && values.contains(r.data.get(idKey).getAsString()) && !found.contains(r)) {
                        found.add(r);
                    }
                }
            }
            if (!found.isEmpty() && (isOwn || path)) {
                break;
            }
        }
        sortNewestFirst(found);
        List<Rec> sameKind = new ArrayList<Rec>();
        for (Rec r : found) {
            if (r.kind.equals(kind)) {
                sameKind.add(r);
            }
        }
        found.removeAll(sameKind);
        found.addAll(0, sameKind);
        return found;
    }

    /**
     * Records of the module, narrowed to the call's kind: the records of exactly that kind if
     * there are any; for a kind naming a flow ("TaskForDemandFlow") nothing else; otherwise the
     * kinds it begins ("Resume": "ResumeInfo"), or else the whole module.
     */
    private List<Rec> candidates(String module, String kind, String base, boolean exactOnly) {
        List<Rec> mod = moduleRecords(module);
        List<Rec> exact = new ArrayList<Rec>();
        List<Rec> prefix = new ArrayList<Rec>();
        for (Rec r : mod) {
            if (r.kind.equals(kind)) {
                exact.add(r);
            } else if (r.kind.startsWith(kind) && !r.kind.replaceFirst("For[A-Z].*$", "").equals(kind)) {
                prefix.add(r);
            }
        }
        if (exactOnly || !exact.isEmpty() || !kind.equals(base)) {
            return exact;
        }
        return prefix.isEmpty() ? mod : prefix;
    }

    private List<Rec> moduleRecords(String module) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : records) {
            if (r.module.equals(module)) {
                out.add(r);
            }
        }
        sortNewestFirst(out);
        return out;
    }

    /** Records whose fields agree with every given parameter they have; at least min agreeing. */
    private List<Rec> fieldMatches(List<Rec> from, Map<String, String> p, boolean search, int min) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : from) {
            int n = matches(r.data, p, search);
            if (n >= min) {
                out.add(r);
            }
        }
        return out;
    }

    /**
     * -1 when a parameter disagrees with the record, else how many agree. Empty values and page
     * parameters are ignored, so are parameters the record has no field for. A "userId"
     * parameter the record lacks matches any "…UserId" field (the record's owner). Text fields
     * (…Title, …Name, …Content, and all fields of a search) match by containment.
     */
    private static int matches(JsonObject data, Map<String, String> p, boolean search) {
        int n = 0;
        for (Map.Entry<String, String> e : p.entrySet()) {
            String k = e.getKey();
            String v = str(e.getValue());
            if (v.isEmpty() || PAGE_KEYS.contains(k)) {
                continue;
            }
            if (data.has(k) && data.get(k).isJsonPrimitive()) {
                String have = data.get(k).getAsString();
                boolean text = search || k.endsWith("Title") || k.endsWith("Name") || k.endsWith("Content");
                if (k.endsWith("State") && v.contains(",")
                        ? !Arrays.asList(v.split(",")).contains(have) : text ? !have.contains(v) : !have.equals(v)) {
                    return -1;
                }
                n++;
            } else if (k.equals("userId") || (k.endsWith("UserId") && !data.has(k))) {
                boolean owner = false;
                boolean agrees = false;
                for (Map.Entry<String, JsonElement> f : data.entrySet()) {
                    if ((f.getKey().endsWith("UserId") || f.getKey().equals("userId")) && f.getValue().isJsonPrimitive()) {
                        owner = true;
                        agrees |= f.getValue().getAsString().equals(v);
                    }
                }
                if (owner && !agrees) {
                    return -1;
                }
                if (agrees) {
                    n++;
                }
            }
        }
        return n;
    }

    // ------------------------------------------------------------------ task market

    /**
     * The task market (modules task, taskGrab, taskProtocol): a task keeps its publisher
     * (userId), its flow (taskClassify 1 resource / 2 demand) and its state (processMainState
     * 0 published, 1 grabbed, 11 agreement sent, 21 offline / 22 online deal, 91 done); a grab
     * keeps the bidder's state (processBranchState 2 grabbed, 12 agreement to confirm, then the
     * task's); "0" in a market list filter means any. Answers null where the general rules serve.
     */
    private JsonObject taskMarket(String module, String action, Map<String, String> p, Map<String, JsonElement> raw) {
        if (action.matches("findTaskListFor\\w+Flow")) {
            p.values().removeAll(Collections.singleton("0"));
            if (p.containsKey("taskTitle")) {
                try {
                    // The app URL-encodes the title itself before the query encodes it again.
                    p.put("taskTitle", java.net.URLDecoder.decode(p.get("taskTitle"), "UTF-8"));
                } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                    // kept as sent
                }
            }
            // The city filter: adCode is matched against the area field areaType names (1 province, 2 city, 3 district).
            int areaType = number(p.remove("areaType"), 0);
            String adCode = str(p.remove("adCode"));
            if (!adCode.isEmpty() && areaType >= 1 && areaType <= 3) {
                String[] areas = {"areaProvince", "areaCity", "areaDistrict"};
                return listOf(ofKind(module, action.replace("findTaskList", "Task"), areas[areaType - 1], adCode), p);
            }
            return null;
        }
        if (action.matches("saveTaskFor(Demand|Resource)Flow")) {
            String id = create(module, action.substring(4), "Task", raw);
            JsonObject t = task(id);
            t.add("userId", t.get("taskUserId"));
            t.addProperty("taskClassify", action.contains("Demand") ? "2" : "1");
            t.addProperty("processMainState", "0");
            t.addProperty("remind", "false");
            addUser(t, text(t, "taskUserId"));
            t.add("userCertifiedState", t.get("certifiedState"));
            t.add("companyCertifiedState", t.get("certifiedState"));
            StringBuilder images = new StringBuilder();
            for (JsonElement e : t.has("taskImgList") ? t.getAsJsonArray("taskImgList") : new JsonArray()) {
                images.append(images.length() > 0 ? "," : "").append(text(e.getAsJsonObject(), "taskImgUrl"));
            }
            t.addProperty("taskImgsFullPath", images.toString());
            return ok(new JsonPrimitive(id));
        }
        if (action.equals("findAcceptTaskList")) {
            Map<String, String> filter = new HashMap<String, String>(p);
            String userId = str(filter.remove("userId"));
            List<JsonObject> rows = new ArrayList<JsonObject>();
            for (Rec g : moduleRecords("taskGrab")) {
                JsonObject t = task(text(g.data, "taskId"));
                if (t != null && userId.equals(text(g.data, "grabUserId"))) {
                    JsonObject row = t.deepCopy();
                    row.add("taskGrabId", g.data.get("taskGrabId"));
                    row.add("processBranchState", g.data.get("processBranchState"));
                    if (matches(row, filter, false) >= 0) {
                        rows.add(row);
                    }
                }
            }
            int size = number(p.get("pageSize"), 10);
            int from = (Math.max(1, number(p.get("currPage"), 1)) - 1) * size;
            JsonArray data = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + size); i++) {
                data.add(rows.get(i));
            }
            return ok(data);
        }
        JsonObject t = task(p.get("taskId"));
        if (action.matches("get(TaskFor\\w+FlowById|TaskDetailFor\\w+)") && t != null) {
            JsonObject out = t.deepCopy();
            JsonArray grabs = new JsonArray();
            boolean grabbed = false;
            for (Rec g : moduleRecords("taskGrab")) {
                if (text(t, "taskId").equals(text(g.data, "taskId"))) {
                    JsonObject row = g.data.deepCopy();
                    row.add("processMainState", t.get("processMainState"));
                    grabs.add(row);
                    if (text(g.data, "grabUserId").equals(p.get("userId"))) {
                        grabbed = true;
                        out.add("taskGrabId", g.data.get("taskGrabId"));
                        out.add("processBranchState", g.data.get("processBranchState"));
                    }
                    if (!"2".equals(text(g.data, "processBranchState"))) {
                        out.add("easemobUserIdForB", g.data.get("grabUserId"));
                        out.add("easemobNickNameForB", g.data.get("userName"));
                        out.add("easemobPhotoForB", g.data.get("photo"));
                    }
                }
            }
            out.add("taskGrabList", grabs);
            out.addProperty("taskGrabFlag", !grabbed && text(t, "processMainState").matches("0|1"));
            return ok(out);
        }
        if (action.equals("saveTaskGrab") && t != null) {
            t.addProperty("processMainState", "1");
            return ok(new JsonPrimitive(text(grab(t, p.get("userId"), raw), "taskGrabId")));
        }
        List<Rec> grabs = named("taskGrab", "TaskGrab", "TaskGrab", p, false);
        if (action.equals("deleteTaskGrabById") && !grabs.isEmpty() && "2".equals(text(grabs.get(0).data, "processBranchState"))) {
            grabs.get(0).data.addProperty("processBranchState", "3"); // a cancelled grab stays until deleted
            return ok(new JsonPrimitive(idOf(grabs.get(0))));
        }
        if (action.equals("publishTaskProtocol") && t != null) {
            String id = create(module, "TaskProtocol", "TaskProtocol", raw);
            JsonObject a = named(module, "TaskProtocol", "TaskProtocol", Collections.singletonMap("taskProtocolId", id), false).get(0).data;
            a.addProperty("taskProtocolState", "1");
            a.add("partyADeposit", a.get("deposit"));
            a.add("partyBDeposit", a.get("deposit"));
            t.addProperty("processMainState", "11");
            grab(t, p.get("partyBUserId"), new HashMap<String, JsonElement>()).addProperty("processBranchState", "12");
            return ok(new JsonPrimitive(id));
        }
        List<Rec> named = named("taskProtocol", "TaskProtocol", "TaskProtocol", p, false);
        JsonObject protocol = named.isEmpty() ? null : named.get(0).data;
        if (protocol == null && t != null) {
            for (Rec r : moduleRecords("taskProtocol")) {
                if (protocol == null && text(t, "taskId").equals(text(r.data, "taskId")) && !"9".equals(text(r.data, "taskProtocolState"))) {
                    protocol = r.data;
                }
            }
        }
        if (action.matches("receiveTaskProtocol|cancelTaskProtocol|revokePublishTaskProtocol|finishTaskFor\\w+") && protocol != null) {
            String state = action.startsWith("finish") ? "91" : action.startsWith("receive")
                    ? ("1".equals(text(protocol, "settlementMethod")) ? "22" : "21") : "1";
            protocol.addProperty("taskProtocolState", action.startsWith("receive") ? "2" : state.equals("1") ? "9" : text(protocol, "taskProtocolState"));
            t = task(text(protocol, "taskId"));
            t.addProperty("processMainState", state);
            grab(t, text(protocol, "partyBUserId"), new HashMap<String, JsonElement>()).addProperty("processBranchState", state.equals("1") ? "2" : state);
            return ok(new JsonPrimitive(text(protocol, "taskProtocolId")));
        }
        if (action.equals("getAlreadySignProtocolParam") && protocol != null) {
            JsonObject r = new JsonObject();
            r.add("transactionAmount", protocol.get("transactionAmount"));
            r.add("partyBUserId", protocol.get("partyBUserId"));
            return ok(r);
        }
        return null;
    }

    private JsonObject task(String taskId) {
        for (Rec r : moduleRecords("task")) {
            if (taskId != null && taskId.equals(text(r.data, "taskId"))) {
                return r.data;
            }
        }
        return null;
    }

    /** The user's grab of the task; one is made (with the user's card) when there is none. */
    private JsonObject grab(JsonObject task, String userId, Map<String, JsonElement> raw) {
        for (Rec r : moduleRecords("taskGrab")) {
            if (text(task, "taskId").equals(text(r.data, "taskId")) && str(userId).equals(text(r.data, "grabUserId"))) {
                return r.data;
            }
        }
        raw.put("taskId", task.get("taskId"));
        String id = create("taskGrab", "TaskGrab", "TaskGrab", raw);
        JsonObject g = named("taskGrab", "TaskGrab", "TaskGrab", Collections.singletonMap("taskGrabId", id), false).get(0).data;
        g.addProperty("grabUserId", userId);
        g.addProperty("processBranchState", "2");
        g.addProperty("companyMark", String.valueOf("2".equals(text(g, "grabIdMark"))));
        addUser(g, userId);
        return g;
    }

    private void addUser(JsonObject to, String userId) {
        for (Rec u : moduleRecords("user")) {
            if ("User".equals(u.kind) && str(userId).equals(text(u.data, "userId"))) {
                for (String k : new String[]{"userName", "photo", "mobile", "position", "certifiedState"}) {
                    if (u.data.has(k)) {
                        to.add(k, u.data.get(k));
                    }
                }
                to.add("easemobNickName", u.data.get("userName"));
                to.add("easemobUserId", u.data.get("userId"));
            }
        }
    }

    // ------------------------------------------------------------------ talent market and résumé

    /**
     * Talent-market and résumé calls whose answers join records: a position (personnelMarket
     * PersonnelMarketPosition, online when saved) with its deliveries (PersonnelMarketDelivery)
     * and the publisher's company; a résumé (resume ResumeInfo) with its owner's JobExperience,
     * EducationExperience and ResumeOther lists; a browse of a résumé kept as a ResumeBrowse
     * footprint for its owner. Null for any other call.
     */
    private JsonObject talent(String module, String action, Map<String, JsonElement> raw, Map<String, String> p) {
        String me = str(p.get("userId"));
        if ("personnelMarket".equals(module)) {
            if (action.equals("savePersonnelMarketPosition")) {
                String id = create(module, "PersonnelMarketPosition", "PersonnelMarketPosition", raw);
                ofKind(module, "PersonnelMarketPosition", "personnelMarketId", id).get(0).data.addProperty("onLineState", "1");
                return ok(new JsonPrimitive(id));
            }
            if (action.equals("personnelMarketHome")) {
                String operator = str(p.remove("operateUserId"));
                p.put("onLineState", "1");
                if ("0".equals(p.get("workAge"))) {
                    p.remove("workAge"); // 不限
                }
                String word = str(p.remove("positionOrCompanyName"));
                JsonObject r = listOf(ofKind(module, "PersonnelMarketPosition", null, null), p);
                JsonArray rows = new JsonArray();
                for (JsonElement e : r.getAsJsonArray("data")) {
                    JsonObject o = position(e.getAsJsonObject(), operator);
                    // The search keyword names a position or the publisher's company.
                    if (str(text(o, "positionName")).contains(word) || str(text(o, "publishCompanyName")).contains(word)) {
                        rows.add(o);
                    }
                }
                r.add("data", rows);
                return r;
            }
            if (action.equals("getBrowsePersonnelMarketDetailById") || action.equals("getMyPersonnelMarketDetail")) {
                List<Rec> found = ofKind(module, "PersonnelMarketPosition", "personnelMarketId", str(p.get("personnelMarketId")));
                if (found.isEmpty()) {
                    return notExist("PersonnelMarket");
                }
                JsonObject seen = found.get(0).data;
                if (action.startsWith("getBrowse") && !str(p.get("accessUserId")).equals(text(seen, "publishUserId"))) {
                    seen.addProperty("browseCount", number(text(seen, "browseCount"), 0) + 1); // 被浏览
                }
                JsonObject o = position(out(found.get(0)), str(p.get("accessUserId")));
                JsonArray resumes = new JsonArray();
                for (Rec d : ofKind(module, "PersonnelMarketDelivery", "personnelMarketId", text(o, "personnelMarketId"))) {
                    for (Rec info : ofKind("resume", "ResumeInfo", "userId", text(d.data, "deliveryUserId"))) {
                        JsonObject row = out(info);
                        row.add("personnelMarketDeliveryId", d.data.get("personnelMarketDeliveryId"));
                        resumes.add(row);
                    }
                }
                o.add("resumeMapList", resumes);
                return ok(o);
            }
            if (action.equals("getPersonnelMarketListForUserId") || action.equals("getDeliveryForUserId")
                    || action.equals("findReceiveResumeList")) {
                JsonArray rows = new JsonArray();
                for (Rec r : ofKind(module, "PersonnelMarketPosition", "publishUserId",
                        action.startsWith("findReceive") ? me : str(p.get("publishUserId")))) {
                    rows.add(position(out(r), null));
                }
                if (action.equals("getDeliveryForUserId")) {
                    for (Rec d : ofKind(module, "PersonnelMarketDelivery", "deliveryUserId", me)) {
                        List<Rec> pos = ofKind(module, "PersonnelMarketPosition", "personnelMarketId", text(d.data, "personnelMarketId"));
                        JsonObject row = pos.isEmpty() ? new JsonObject() : position(out(pos.get(0)), null);
                        for (Map.Entry<String, JsonElement> e : d.data.entrySet()) {
                            row.add(e.getKey(), e.getValue());
                        }
                        rows.add(row);
                    }
                } else if (action.startsWith("findReceive")) {
                    JsonArray received = new JsonArray();
                    for (JsonElement e : rows) {
                        JsonObject pos = e.getAsJsonObject();
                        for (Rec d : ofKind(module, "PersonnelMarketDelivery", "personnelMarketId", text(pos, "personnelMarketId"))) {
                            JsonObject row = pos.deepCopy();
                            String from = text(d.data, "deliveryUserId");
                            row.addProperty("deliveryUserId", from);
                            row.add("deliveryTime", d.data.get("createDate"));
                            for (Rec info : ofKind("resume", "ResumeInfo", "userId", from)) {
                                row.add("resumeInfoId", info.data.get("resumeInfoId"));
                                row.add("deliveryUserName", info.data.get("resumeInfoName"));
                                row.add("deliveryUserAvatarUrl", info.data.get("resumeInfoAvatarUrl"));
                                row.add("deliveryUserAvatarUrlFullPath", info.data.get("resumeInfoAvatarUrl"));
                            }
                            received.add(row);
                        }
                    }
                    rows = received;
                }
                return ok(rows);
            }
        }
        if ("resume".equals(module)) {
            if (action.equals("getResumeByUserId") || action.equals("getResumeById") || action.equals("getBrowseResumeByResumeInfoId")) {
                boolean byUser = action.endsWith("UserId");
                List<Rec> found = ofKind(module, "ResumeInfo", byUser ? "userId" : "resumeInfoId", str(p.get(byUser ? "userId" : "resumeInfoId")));
                if (found.isEmpty()) {
                    return notExist("Resume");
                }
                JsonObject o = out(found.get(0));
                String owner = text(o, "userId");
                String[][] parts = {{"JobExperience", "resumeJobExperiencesList"},
                        {"EducationExperience", "resumeEducationExperiencesList"}, {"ResumeOther", "resumeOtherList"}};
                for (String[] part : parts) {
                    JsonArray list = new JsonArray();
                    for (Rec r : ofKind(module, part[0], "userId", owner)) {
                        list.add(out(r));
                    }
                    o.add(part[1], list);
                }
                if (action.startsWith("getBrowse") && !me.isEmpty() && !me.equals(owner)) {
                    JsonObject footprint = new JsonObject();
                    footprint.addProperty("resumeOwnerUserId", owner);
                    footprint.addProperty("browseUserId", me);
                    for (Rec u : ofKind("user", "User", "userId", me)) {
                        footprint.add("browseName", u.data.get("userName"));
                        footprint.add("browsePhoto", u.data.get("photo"));
                        footprint.addProperty("browseMark", "person");
                        footprint.addProperty("browseAddress", str(text(u.data, "areaAddress")));
                    }
                    JsonObject company = companyOf(me);
                    if (company != null) {
                        // A company member views as the company, from the company's address.
                        footprint.add("browseName", company.get("companyName"));
                        footprint.add("browsePhoto", company.get("companyLogoImgUrl"));
                        footprint.addProperty("browseMark", "company");
                        footprint.addProperty("browseAddress", str(text(company, "areaProvinceValue")) + str(text(company, "areaCityValue"))
                                + str(text(company, "areaDistrictValue")) + str(text(company, "companyAddress")));
                    }
                    footprint.addProperty("browseId", newId());
                    footprint.addProperty("createDate", now());
                    add(module, "ResumeBrowse", footprint, "browseId");
                }
                return ok(o);
            }
            if (action.equals("getResumeBrowseList")) {
                p.put("resumeOwnerUserId", p.remove("userId"));
                return listOf(ofKind(module, "ResumeBrowse", null, null), p);
            }
            if (action.equals("searchResume")) {
                // A résumé row names the job and industry of its owner's work experience; jobName searches it.
                String job = str(p.get("jobName"));
                JsonObject r = listOf(ofKind(module, "ResumeInfo", null, null), new HashMap<String, String>());
                JsonArray rows = new JsonArray();
                for (JsonElement e : r.getAsJsonArray("data")) {
                    JsonObject o = e.getAsJsonObject();
                    for (Rec w : ofKind(module, "JobExperience", "userId", text(o, "userId"))) {
                        if (!o.has("jobName") && str(text(w.data, "jobName")).contains(job)) {
                            o.add("jobName", w.data.get("jobName"));
                            o.add("industryType", w.data.get("industryType"));
                        }
                    }
                    if (o.has("joinWorkTime")) {
                        o.addProperty("timeInterval", yearsSince(text(o, "joinWorkTime"))); // 工龄
                    }
                    if (job.isEmpty() || o.has("jobName")) {
                        rows.add(o);
                    }
                }
                r.add("data", rows);
                return r;
            }
            if (action.equals("getCompanyDetailsAndJob")) {
                List<Rec> company = ofKind("company", "Company", "companyId", str(p.get("companyId")));
                if (company.isEmpty()) {
                    return fail("company_noExist_error", "未查询到企业信息");
                }
                JsonObject o = out(company.get(0));
                JsonArray jobs = new JsonArray();
                for (Rec r : ofKind("personnelMarket", "PersonnelMarketPosition", "publishUserId", text(o, "userId"))) {
                    jobs.add(out(r));
                }
                o.add("personnelMarketList", jobs);
                return ok(o);
            }
        }
        return null;
    }

    /** A position row: its publisher and company, and whether the given user delivered to it. */
    private JsonObject position(JsonObject o, String user) {
        o.addProperty("publishCompanyMemberMark", "1");
        for (Rec u : ofKind("user", "User", "userId", text(o, "publishUserId"))) {
            o.add("publishUserName", u.data.get("userName"));
            o.add("publishUserCertifiedMark", u.data.get("certifiedState"));
        }
        for (Rec c : ofKind("company", "Company", "userId", text(o, "publishUserId"))) {
            for (String k : new String[]{"companyId", "companyName", "companyNature", "companyScale", "companyCertifiedState"}) {
                o.add(k, c.data.get(k));
            }
            o.add("publishCompanyId", c.data.get("companyId"));
            o.add("publishCompanyName", c.data.get("companyName"));
            o.add("publishCompanyCertifiedMark", c.data.get("companyCertifiedState"));
        }
        o.addProperty("resumeCount", ofKind("personnelMarket", "PersonnelMarketDelivery", "personnelMarketId", text(o, "personnelMarketId")).size());
        if (user != null && !user.isEmpty()) {
            boolean applied = false;
            for (Rec d : ofKind("personnelMarket", "PersonnelMarketDelivery", "personnelMarketId", text(o, "personnelMarketId"))) {
                applied |= user.equals(text(d.data, "deliveryUserId"));
            }
            o.addProperty("applyMark", String.valueOf(applied));
        }
        return o;
    }

    // ------------------------------------------------------------------ companies and their staff

    /**
     * Company calls whose answers join records: a saved company (company Company) makes its
     * creator its owner, a companyPersonnel CompanyPersonnel row with authoritySign "3" (2 admin,
     * 1 member); getCompanyByUserId answers the user's company with the user's userAuthoritySign,
     * failing with "未查询到企业信息" when the user has none; the staff calls add, change or remove
     * the row of the named user in the named company; company notices are left to companyNotice.
     * Null for any other call.
     */
    private JsonObject companyStaff(String module, String action, Map<String, JsonElement> raw, Map<String, String> p) {
        String companyId = str(p.get("companyId"));
        if ("company".equals(module) && action.equals("saveCompany")) {
            String id = create(module, "Company", "Company", raw);
            ofKind(module, "Company", "companyId", id).get(0).data.addProperty("userId", str(p.get("createUserId")));
            addStaff(id, str(p.get("createUserId")), "3");
            return ok(new JsonPrimitive(id));
        }
        if ("company".equals(module) && action.equals("getCompanyByUserId")) {
            for (Rec s : ofKind("companyPersonnel", "CompanyPersonnel", "userId", str(p.get("userId")))) {
                for (Rec c : ofKind(module, "Company", "companyId", text(s.data, "companyId"))) {
                    JsonObject o = out(c);
                    o.add("userAuthoritySign", s.data.get("authoritySign"));
                    return ok(o);
                }
            }
            return fail("company_noExist_error", "未查询到企业信息");
        }
        if ("companyOaNotify".equals(module)) {
            JsonObject notice = companyNotice(action, raw, p);
            if (notice != null) {
                return notice;
            }
        }
        if (!"companyPersonnel".equals(module) || action.equals("findCompanyPersonnelList")) {
            return null;
        }
        if (action.equals("addPersonnel")) {
            for (String u : str(p.get("userIds")).split(",")) {
                if (!u.trim().isEmpty()) {
                    addStaff(companyId, u.trim(), "1");
                }
            }
            return ok(new JsonPrimitive(companyId));
        }
        List<Rec> rows = new ArrayList<Rec>();
        String who = str(p.get(action.equals("companyTransferUser") ? "transferUserId"
                : action.equals("personnelQuit") ? "quitUserId" : "userId"));
        for (Rec r : ofKind(module, "CompanyPersonnel", "companyId", companyId)) {
            if (action.equals("destroyCompany") || who.equals(text(r.data, "userId"))) {
                rows.add(r);
            }
        }
        if (rows.isEmpty()) {
            return notExist("CompanyPersonnel");
        }
        if (action.equals("setAdmin") || action.equals("cancelAdmin") || action.equals("companyTransferUser")) {
            rows.get(0).data.addProperty("authoritySign", action.equals("setAdmin") ? "2" : action.equals("cancelAdmin") ? "1" : "3");
            if (action.equals("companyTransferUser")) {
                for (Rec r : ofKind(module, "CompanyPersonnel", "companyId", companyId)) {
                    if (str(p.get("operationUserId")).equals(text(r.data, "userId"))) {
                        r.data.addProperty("authoritySign", "2");
                    }
                }
            }
        } else if (action.equals("updatePersonnelAlias")) {
            rows.get(0).data.addProperty("userAlias", str(p.get("userAlias")));
        } else if (action.equals("destroyCompany")) {
            records.removeAll(ofKind("company", "Company", "companyId", companyId));
            records.removeAll(rows);
        } else {
            records.removeAll(rows);
        }
        return ok(new JsonPrimitive(companyId));
    }

    /**
     * A company notice (OaNotify) with one OaNotifyRecord row per receiver in its userIds; a
     * user's list is the rows they receive, read ("readFlag" 1) once the detail is fetched.
     */
    private JsonObject companyNotice(String action, Map<String, JsonElement> raw, Map<String, String> p) {
        String module = "companyOaNotify";
        String me = str(p.get("userId"));
        if (action.equals("saveOrUpdateCompanyOaNotify")) {
            String id = create(module, "OaNotify", "OaNotify", raw);
            JsonObject notice = ofKind(module, "OaNotify", "oaNotifyId", id).get(0).data;
            addUser(notice, str(p.get("publishUserId")));
            for (String u : str(p.get("userIds")).split(",")) {
                JsonObject row = notice.deepCopy();
                row.addProperty("oaNotifyRecordId", newId());
                row.addProperty("receiveUserId", u.trim());
                row.add("publishUserName", notice.get("userName"));
                row.add("publishUserPhoto", notice.get("photo"));
                row.addProperty("readFlag", "0");
                add(module, "OaNotifyRecord", row, "oaNotifyRecordId");
            }
            return ok(new JsonPrimitive(id));
        }
        List<Rec> mine = ofKind(module, "OaNotifyRecord", "receiveUserId", me);
        if (action.equals("findCompanyOaNotifyList")) {
            return listOf(mine, new HashMap<String, String>());
        }
        if (action.equals("getExistOaNotifyForUserId")) {
            boolean unread = false;
            for (Rec r : mine) {
                unread |= "0".equals(text(r.data, "readFlag"));
            }
            return ok(new JsonPrimitive(unread));
        }
        if (action.equals("getOaNotifyDetail")) {
            for (Rec r : ofKind(module, "OaNotifyRecord", "oaNotifyRecordId", str(p.get("oaNotifyRecordId")))) {
                r.data.addProperty("readFlag", "1");
                return ok(out(r));
            }
            return notExist("OaNotify");
        }
        return null;
    }

    /**
     * Business cards: one card per user (saving again changes its template), answered with the
     * owner's profile; the collected cards of a user are listed with the cards themselves. Null
     * for any other call.
     */
    private JsonObject businessCard(String module, String action, Map<String, JsonElement> raw, Map<String, String> p) {
        if ("businessCard".equals(module)) {
            String me = str(p.get("userId"));
            List<Rec> cards = action.equals("getBusinessCardById")
                    ? ofKind(module, "BusinessCard", "businessCardId", str(p.get("businessCardId")))
                    : ofKind(module, "BusinessCard", "userId", me);
            if (action.equals("saveBusinessCard")) {
                if (cards.isEmpty()) {
                    return ok(new JsonPrimitive(create(module, "BusinessCard", "BusinessCard", raw)));
                }
                merge(cards.get(0), raw);
                return ok(new JsonPrimitive(idOf(cards.get(0))));
            }
            if (action.startsWith("getBusinessCardBy")) {
                return cards.isEmpty() ? notExist("BusinessCard") : ok(cardOf(cards.get(0)));
            }
        }
        if ("businessCardCollection".equals(module) && action.startsWith("findBusinessCardCollectionList")) {
            JsonObject r = list(module, "BusinessCardCollection", "BusinessCardCollection", p, false);
            for (JsonElement e : r.getAsJsonArray("data")) {
                for (Rec c : ofKind("businessCard", "BusinessCard", "businessCardId", text(e.getAsJsonObject(), "businessCardId"))) {
                    for (Map.Entry<String, JsonElement> f : cardOf(c).entrySet()) {
                        if (!e.getAsJsonObject().has(f.getKey())) {
                            e.getAsJsonObject().add(f.getKey(), f.getValue());
                        }
                    }
                }
            }
            return r;
        }
        return null;
    }

    private JsonObject cardOf(Rec card) {
        JsonObject o = out(card);
        for (Rec u : moduleRecords("user")) {
            if ("User".equals(u.kind) && str(text(o, "userId")).equals(text(u.data, "userId"))) {
                for (String k : new String[]{"userName", "photo", "position", "companyName", "areaAddress", "mobile", "email", "certifiedState"}) {
                    if (u.data.has(k)) {
                        o.add(k, u.data.get(k));
                    }
                }
            }
        }
        return o;
    }

    private void addStaff(String companyId, String userId, String sign) {
        JsonObject row = new JsonObject();
        row.addProperty("companyPersonnelId", newId());
        row.addProperty("companyId", companyId);
        row.addProperty("userId", userId);
        row.addProperty("authoritySign", sign);
        for (Rec u : moduleRecords("user")) {
            if ("User".equals(u.kind) && userId.equals(text(u.data, "userId"))) {
                row.add("userAlias", u.data.get("userName"));
                row.add("userMobile", u.data.get("mobile"));
            }
        }
        row.addProperty("createDate", now());
        add("companyPersonnel", "CompanyPersonnel", row, "companyPersonnelId");
    }

    /** Records of one kind, newest first; with a key, only those whose field has the value. */
    private List<Rec> ofKind(String module, String kind, String key, String value) {
        List<Rec> out = new ArrayList<Rec>();
        for (Rec r : moduleRecords(module)) {
            if (r.kind.equals(kind) && (key == null || (value != null && value.equals(text(r.data, key))))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A paged list of the given records that agree with the parameters. */
    private JsonObject listOf(List<Rec> from, Map<String, String> p) {
        List<Rec> found = fieldMatches(from, p, false, 0);
        int count = found.size();
        int pageSize = number(p.get("pageSize"), Math.max(count, 10));
        int currPage = Math.max(1, number(p.get("currPage"), 1));
        JsonArray data = new JsonArray();
        for (int i = (currPage - 1) * pageSize; i < Math.min(count, currPage * pageSize); i++) {
            data.add(out(found.get(i)));
        }
        JsonObject r = ok(data);
        JsonObject page = new JsonObject();
        page.addProperty("currPage", currPage);
        page.addProperty("pageSize", pageSize);
        page.addProperty("countPage", (count + pageSize - 1) / pageSize);
        page.addProperty("count", count);
        r.add("page", page);
        return r;
    }

    // ------------------------------------------------------------------ home page

    /**
     * homePage/index, built from the stored records: headlines and "guess you like" from the
     * news, recommended tasks from the demand and resource tasks whose province, city or district
     * is the given area code; the tasks and the liked news paged as asked. Null for other calls.
     */
    private JsonObject homePage(String module, String action, Map<String, String> p) {
        if (!"homePage".equals(module) || !"index".equals(action)) {
            return null;
        }
        String area = str(p.get("adCode"));
        List<Rec> tasks = new ArrayList<Rec>();
        for (Rec r : moduleRecords("task")) {
            if (r.kind.matches("TaskFor(Demand|Resource)Flow") && !area.isEmpty() && (area.equals(text(r.data, "areaProvince"))
                    || area.equals(text(r.data, "areaCity")) || area.equals(text(r.data, "areaDistrict")))) {
                tasks.add(r);
            }
        }
        Map<String, String> page = new HashMap<String, String>();
        page.put("pageSize", p.get("pageSize"));
        page.put("currPage", p.get("currPage"));
        JsonArray headlines = new JsonArray();
        for (Rec n : ofKind("news", "News", null, null)) {
            JsonObject h = new JsonObject();
            h.add("newsId", n.data.get("newsId"));
            h.add("newsTitle", n.data.get("newsTitle"));
            headlines.add(h);
        }
        JsonObject home = new JsonObject();
        home.add("recommendNewsList", headlines);
        home.add("recommendTaskList", listOf(tasks, page).get("data"));
        home.add("recommendNewsListForLike", listOf(ofKind("news", "News", null, null), page).get("data"));
        return ok(home);
    }

    // ------------------------------------------------------------------ wallet, membership and points

    /**
     * The user's wallet (wallet Wallet, by ownUserId): binding a WeChat or Alipay account changes
     * it; a withdrawal above its balance is refused, an accepted one is taken off the balance and
     * written as a bill, then kept by the general rules. Null for other calls.
     */
    private JsonObject wallet(String module, String action, Map<String, JsonElement> raw, Map<String, String> p) {
        boolean bind = "wallet".equals(module) && action.matches("bound\\w+Account");
        if (!bind && !("walletWithdraw".equals(module) && action.equals("withdrawDeposit"))) {
            return null;
        }
        List<Rec> wallets = ofKind("wallet", "Wallet", "ownUserId", str(p.get("ownUserId")));
        if (wallets.isEmpty()) {
            return notExist("Wallet");
        }
        JsonObject w = wallets.get(0).data;
        if (bind) {
            merge(wallets.get(0), raw);
            return ok(new JsonPrimitive(idOf(wallets.get(0))));
        }
        Double amount = toDouble(p.get("amountMoney"));
        double balance = w.get("balance").getAsDouble();
        if (amount == null || amount > balance) {
            return fail("walletWithdraw_balance_error", "余额不足");
        }
        w.addProperty("balance", Math.round((balance - amount) * 100) / 100d);
        bill(text(w, "ownUserId"), "余额提现", amount, "1");
        return null;
    }

    /** One line of the user's wallet bill (walletBill WalletBill): classify 1 spending, 2 income. */
    private void bill(String userId, String what, double amount, String classify) {
        JsonObject b = new JsonObject();
        b.addProperty("walletBillId", newId());
        b.addProperty("createUserId", userId);
        b.addProperty("operationUserId", userId);
        b.addProperty("operationTypeDesc", what);
        b.addProperty("amountMoney", String.format(java.util.Locale.ROOT, "%.2f", amount));
        b.addProperty("walletBillClassify", classify);
        b.addProperty("operationTime", now());
        b.addProperty("createDate", System.currentTimeMillis()); // the bill list reads it as a number
        add("walletBill", "WalletBill", b, "walletBillId");
    }

    /**
     * A paid membership order, first saved, makes its buyer (a personal plan) or its buyer's
     * company staff (a company plan) members for the plan's months, from the day a running
     * membership ends.
     */
    private void member(boolean company, JsonObject order) {
        if (order == null || order.has("granted")) {
            return;
        }
        order.addProperty("granted", true);
        int months = 0;
        for (Rec plan : moduleRecords("member")) {
            if (str(text(order, "memberConfigId")).equals(text(plan.data, "memberConfigId"))) {
                months = number(text(plan.data, "monthNumber"), 0);
            }
        }
        Set<String> members = new LinkedHashSet<String>(Collections.singleton(text(order, "userId")));
        JsonObject staffOf = company ? companyOf(text(order, "userId")) : null;
        if (staffOf != null) {
            for (Rec s : ofKind("companyPersonnel", "CompanyPersonnel", "companyId", text(staffOf, "companyId"))) {
                members.add(text(s.data, "userId"));
            }
        }
        String kind = company ? "companyMember" : "personalMember";
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        for (String id : members) {
            Rec u = user(id);
            if (u == null) {
                continue;
            }
            java.util.Calendar end = java.util.Calendar.getInstance();
            String running = str(text(u.data, kind + "LastMaturityTime"));
            if (running.compareTo(day.format(end.getTime())) > 0) {
                try {
                    end.setTime(day.parse(running));
                } catch (java.text.ParseException e) {
                    // from today
                }
            }
            end.add(java.util.Calendar.MONTH, months);
            u.data.addProperty(kind + "Mark", "true");
            u.data.addProperty(kind + "LastMaturityTime", day.format(end.getTime()));
        }
    }

    /**
     * Points (module integral): each award or spending is an IntegralDetail record of its user
     * (integralClassify 1 income, 2 spending); a daily sign-in, once a day, awards the points the
     * setting everyDaySignInIntegral names; a user's total is the sum of their records; the
     * detail list (…/findIntegralDetailList/{userId}/{classify}) holds the user's records of that
     * classify. Null for other calls.
     */
    private JsonObject integral(String module, String action, Map<String, String> p) {
        if (!"integral".equals(module)) {
            return null;
        }
        String me = str(p.get("userId"));
        if (action.equals("verifyCurrentSignIn") || action.equals("everyDaySignInIntegral")) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (Rec r : ofKind(module, "IntegralDetail", "userId", me)) {
                if ("每日签到".equals(text(r.data, "integralRuleName")) && str(text(r.data, "createDate")).startsWith(today)) {
                    return fail("integral_repeat_error", "今日已签到");
                }
            }
            if (action.startsWith("verify")) {
                return ok(new JsonPrimitive("true"));
            }
            int award = settings.has(action) ? settings.get(action).getAsInt() : 0;
            return ok(new JsonPrimitive(text(points(me, "每日签到", award), "integralDetailId")));
        }
        if (action.equals("getUserTotalIntegral")) {
            return ok(new JsonPrimitive(String.valueOf(totalPoints(me))));
        }
        if (action.equals("findIntegralDetailList")) {
            Map<String, String> q = new HashMap<String, String>();
            q.put("integralClassify", p.get(PATH_ID + 2));
            q.put("pageSize", p.get("pageSize"));
            q.put("currPage", p.get("currPage"));
            return listOf(ofKind(module, "IntegralDetail", "userId", str(p.get(PATH_ID))), q);
        }
        return null;
    }

    /** A points record of the user: income when positive, spending when negative. */
    private JsonObject points(String userId, String rule, int points) {
        JsonObject d = new JsonObject();
        d.addProperty("integralDetailId", newId());
        d.addProperty("userId", userId);
        d.addProperty("integralRuleName", rule);
        d.addProperty("integral", points);
        d.addProperty("integralAnnalValue", (points > 0 ? "+" : "") + points);
        d.addProperty("integralClassify", points < 0 ? "2" : "1");
        d.addProperty("createDate", now());
        add("integral", "IntegralDetail", d, "integralDetailId");
        return d;
    }

    private int totalPoints(String userId) {
        int total = 0;
        for (Rec r : ofKind("integral", "IntegralDetail", "userId", userId)) {
            total += number(text(r.data, "integral"), 0);
        }
        return total;
    }

    // ------------------------------------------------------------------ circle and red packets

    /**
     * talkHome: the circle feed (posts, recommended users, news banners); getRandomUserList:
     * users other than the asker; a repeated save…Support… (a like) fails; opening a red-packet
     * advert grabs an even share for the asker once, depositBalance adds it to the wallet.
     * A post (talk Talk) is answered with its author, its likes (TalkSupport) and comments
     * (TalkComment) counted and its views (seeNumber, counted when opened with browseFlag 1); a
     * post's or an article's comments (…Comment with its talkId / newsId) with their authors and
     * likes (SupportForPeopleComment).
     */
    private JsonObject community(String module, String action, Map<String, String> p) {
        String user = str(p.containsKey("excludeUserId") ? p.get("excludeUserId") : p.get("userId"));
        if (action.equals("getRandomUserList") || action.equals("talkHome")) {
            JsonArray users = new JsonArray();
            for (Rec r : moduleRecords("user")) {
                if ("User".equals(r.kind) && !idOf(r).equals(user)) {
                    users.add(out(r));
                }
            }
            if (action.equals("getRandomUserList")) {
                return ok(users);
            }
            Map<String, String> page = new HashMap<String, String>();
            page.put("pageSize", p.get("pageSize"));
            page.put("currPage", p.get("currPage"));
            JsonObject home = new JsonObject();
            home.add("talkList", list(module, "Talk", "Talk", page, false).get("data"));
            for (JsonElement e : home.getAsJsonArray("talkList")) {
                talk(e.getAsJsonObject(), user);
            }
            home.add("randomUserList", users);
            home.add("newsRotationTalkList", list("news", "News", "News", new HashMap<String, String>(), false).get("data"));
            return ok(home);
        }
        if (action.equals("getTalkById")) {
            List<Rec> talks = ofKind(module, "Talk", "talkId", str(p.get("talkId")));
            if (talks.isEmpty()) {
                return notExist("Talk");
            }
            JsonObject t = talks.get(0).data;
            if ("1".equals(p.get("browseFlag"))) {
                t.addProperty("seeNumber", number(text(t, "seeNumber"), 0) + 1);
            }
            return ok(talk(out(talks.get(0)), user));
        }
        if (action.matches("find(Talk|News)CommentListBy\\w+")) {
            String kind = action.substring(4, action.indexOf("List"));
            String key = lowerFirst(kind) + "Id";
            JsonObject r = listOf(ofKind(module, kind, module + "Id", str(p.get(module + "Id"))), p);
            for (JsonElement e : r.getAsJsonArray("data")) {
                JsonObject c = e.getAsJsonObject();
                Rec u = user(text(c, "commentUserId"));
                c.add("commentUserName", u == null ? JsonNull.INSTANCE : u.data.get("userName"));
                c.add("commentUserPhoto", u == null ? JsonNull.INSTANCE : u.data.get("photo"));
                c.add("commentTime", c.get("createDate"));
                c.addProperty("supportNumber", ofKind(module, "SupportForPeopleComment", key, text(c, key)).size());
            }
            return r;
        }
        if (action.startsWith("save") && action.contains("Support")) {
            for (Rec r : moduleRecords(module)) {
                if (r.kind.equals(kindOf(module, action, "save")) && matches(r.data, p, false) > 0) {
                    return fail("support_repeat_error", "已点赞过");
                }
            }
            return null;
        }
        if (action.equals("getRedPacketAdvertById")) {
            List<Rec> ads = named(module, "RedPacketAdvert", "RedPacketAdvert", p, false);
            if (ads.isEmpty()) {
                return notExist("RedPacketAdvert");
            }
            Rec ad = ads.get(0);
            String to = str(p.get("toUserId"));
            Rec grab = null;
            for (Rec r : moduleRecords(module)) {
                if ("RedPacketRecord".equals(r.kind) && idOf(ad).equals(text(r.data, "redPacketAdvertId"))
                        && to.equals(text(r.data, "toUserId"))) {
                    grab = r;
                }
            }
            int quantity = number(text(ad.data, "quantity"), 0);
            int left = ad.data.has("lastQuantity") ? number(text(ad.data, "lastQuantity"), 0) : quantity;
            if (grab == null && left > 0 && !to.isEmpty()) {
                Double total = toDouble(text(ad.data, "totalAmount"));
                JsonObject d = new JsonObject();
                d.addProperty("redPacketAdvertId", idOf(ad));
                d.addProperty("toUserId", to);
                d.addProperty("currentAmount", String.format(java.util.Locale.ROOT, "%.2f", total == null ? 0d : total / quantity));
                d.addProperty("redPacketRecordId", newId());
                d.addProperty("createDate", now());
                grab = add(module, "RedPacketRecord", d, "redPacketRecordId");
                ad.data.addProperty("lastQuantity", String.valueOf(left - 1));
            }
            JsonObject o = out(ad);
            o.addProperty("redPacketReceiveState", grab == null ? "3" : grab.data.has("deposited") ? "2" : "1");
            if (grab != null) {
                o.add("redPacketRecordId", grab.data.get("redPacketRecordId"));
                o.add("currentAmount", grab.data.get("currentAmount"));
            }
            return ok(o);
        }
        if (action.equals("depositBalance")) {
            List<Rec> grabs = named(module, "RedPacketRecord", "RedPacketRecord", p, false);
            if (grabs.isEmpty() || grabs.get(0).data.has("deposited")) {
                return fail("redPacketRecord_deposit_error", "红包不存在或已存入");
            }
            JsonObject grab = grabs.get(0).data;
            grab.addProperty("deposited", true);
            for (Rec w : moduleRecords("wallet")) {
                if (text(grab, "toUserId").equals(text(w.data, "ownUserId")) && w.data.has("balance")) {
                    w.data.addProperty("balance", w.data.get("balance").getAsDouble() + toDouble(text(grab, "currentAmount")));
                    bill(text(grab, "toUserId"), "红包存入", toDouble(text(grab, "currentAmount")), "2");
                }
            }
            return ok(new JsonPrimitive(text(grab, "redPacketRecordId")));
        }
        return null;
    }

    /** A post as the circle shows it: its author (and company), its counts, whether the viewer liked it. */
    private JsonObject talk(JsonObject o, String viewer) {
        String author = text(o, "talkUserId");
        Rec u = user(author);
        o.add("talkUserName", u == null ? JsonNull.INSTANCE : u.data.get("userName"));
        o.add("talkUserPhoto", u == null ? JsonNull.INSTANCE : u.data.get("photo"));
        JsonObject company = companyOf(author);
        if (company != null) {
            o.add("talkCompanyId", company.get("companyId"));
            o.add("talkCompanyName", company.get("companyName"));
            o.add("talkCompanyPhoto", company.get("companyLogoImgUrl"));
        }
        List<Rec> likes = ofKind("talk", "TalkSupport", "talkId", text(o, "talkId"));
        boolean liked = false;
        for (Rec r : likes) {
            liked |= str(viewer).equals(text(r.data, "supportUserId"));
        }
        o.addProperty("supportNumber", likes.size());
        o.addProperty("zan", liked);
        o.addProperty("replyNumber", ofKind("talk", "TalkComment", "talkId", text(o, "talkId")).size());
        o.addProperty("seeNumber", number(text(o, "seeNumber"), 0));
        return o;
    }

    /** The company the user belongs to (a companyPersonnel row names both), or null. */
    private JsonObject companyOf(String userId) {
        for (Rec s : ofKind("companyPersonnel", "CompanyPersonnel", "userId", userId)) {
            for (Rec c : ofKind("company", "Company", "companyId", text(s.data, "companyId"))) {
                return c.data;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ accounts

    private JsonObject account(String action, Map<String, String> p) {
        String mobile = str(p.get("mobile"));
        if (action.matches("getMobile\\w*SN")) {
            if (mobile.isEmpty()) {
                return fail("mobile_empty_error", "手机号不能为空");
            }
            if (action.contains("Register") && userByLogin(mobile) != null) {
                return fail("mobile_exist_error", "该手机号已注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(mobile, code);
            System.out.println("[backend] verification code for " + mobile + ": " + code);
            return ok(new JsonPrimitive("验证码已发送"));
        }
        if (action.endsWith("Register")) {
            JsonObject err = checkCodeAndPasswords(mobile, p);
            if (err != null) {
                return err;
            }
            if (userByLogin(mobile) != null) {
                return fail("mobile_exist_error", "该手机号已注册");
            }
            JsonObject user = new JsonObject();
            JsonObject company = new JsonObject();
            for (Map.Entry<String, String> e : p.entrySet()) {
                String k = e.getKey();
                if (k.startsWith("company")) {
                    company.addProperty(k, e.getValue());
                } else if (!secret(k) && !k.equals("version")) {
                    user.addProperty(k, e.getValue());
                }
            }
            String userId = newId();
            user.addProperty("userId", userId);
            user.addProperty("loginName", mobile);
            user.addProperty("userCode", "IM" + userId);
            user.addProperty("easemobUserName", userId); // the app names chat users by their user id
            user.addProperty("easemobPassWord", hex(8));
            if (user.has("userPhotoUrl")) {
                user.add("photo", user.get("userPhotoUrl"));
            }
            user.addProperty("certifiedState", "1"); // the app's code for "未认证"
            user.addProperty("createDate", now());
            add("user", "User", user, "userId");
            passwords.put(userId, p.get("loginPassWord"));
            JsonObject wallet = new JsonObject();
            wallet.addProperty("walletId", newId());
            wallet.addProperty("ownUserId", userId);
            wallet.addProperty("balance", 0);
            wallet.addProperty("walletState", "1");
            add("wallet", "Wallet", wallet, "walletId");
            if (company.size() > 0) {
                company.addProperty("companyId", newId());
                company.addProperty("userId", userId);
                company.addProperty("companyCertifiedState", "1"); // 未认证, as a new user's certifiedState
                company.addProperty("createDate", now());
                registered(company);
                add("company", "Company", company, "companyId");
                addStaff(company.get("companyId").getAsString(), userId, "3"); // the registrant owns it
            }
            return ok(new JsonPrimitive(userId));
        }
        if (action.endsWith("Login")) {
            Rec user;
            if (p.containsKey("mobileSN")) {
                if (!checkCode(mobile, p.get("mobileSN"))) {
                    return fail("mobileSN_error", "验证码错误");
                }
                user = userByLogin(mobile);
            } else {
                user = userByLogin(str(p.get("loginName")));
                if (user != null && !str(p.get("loginPassWord")).equals(passwords.get(idOf(user)))) {
                    return fail("password_error", "密码错误");
                }
            }
            if (user == null) {
                return fail("user_noExist_error", "用户不存在");
            }
            String token = hex(16);
            tokens.put(token, idOf(user));
            user.data.addProperty("token", token);
            return ok(out(user));
        }
        if (action.equals("verifyCodeRecover")) {
            JsonObject err = checkCodeAndPasswords(mobile, p);
            if (err != null) {
                return err;
            }
            Rec user = userByLogin(mobile);
            if (user == null) {
                return fail("user_noExist_error", "用户不存在");
            }
            passwords.put(idOf(user), p.get("loginPassWord"));
            return ok(new JsonPrimitive(idOf(user)));
        }
        if (action.equals("modifyPassWord")) {
            Rec user = userByLogin(str(p.get("loginName")));
            if (user == null) {
                return fail("user_noExist_error", "用户不存在");
            }
            if (!str(p.get("oldLoginPassWord")).equals(passwords.get(idOf(user)))) {
                return fail("password_error", "原密码错误");
            }
            if (str(p.get("loginPassWord")).isEmpty() || !p.get("loginPassWord").equals(p.get("reLoginPassWord"))) {
                return fail("password_differ_error", "两次输入的密码不一致");
            }
            passwords.put(idOf(user), p.get("loginPassWord"));
            return ok(new JsonPrimitive(idOf(user)));
        }
        if (action.equals("removeVerifyToken")) {
            tokens.remove(str(p.get("token")));
            return ok(new JsonPrimitive("true"));
        }
        if (action.equals("verifyAppToken")) {
            return tokens.containsKey(str(p.get("token")))
                    ? ok(new JsonPrimitive("true")) : fail("token_invalid_error", "登录已失效，请重新登录");
        }
        return null;
    }

    /**
     * A company as an enterprise registration sends it, kept as the company screens read one
     * (CompanyEntity, as EditCompanyInfoActivity saves it): nature and scale as the codes of the
     * picked names; its coordinates as latitude/longitude with the area codes of the district
     * there (stub.place.Places.districtAt), and as companyAddress the address after their names.
     */
    private static void registered(JsonObject company) {
        for (String k : new String[]{"companyNature", "companyScale"}) {
            if (COMPANY_CODES.containsKey(text(company, k))) {
                company.addProperty(k, COMPANY_CODES.get(text(company, k)));
            }
        }
        company.add("latitude", company.remove("companyLatitude"));
        company.add("longitude", company.remove("companyLongitude"));
        Double lat = toDouble(text(company, "latitude"));
        Double lng = toDouble(text(company, "longitude"));
        Places.Place district = lat == null || lng == null ? null : Places.districtAt(lat, lng);
        if (district == null) {
            return;
        }
        String address = str(text(company, "companyAddress"));
        String[] areas = {"areaProvince", "areaCity", "areaDistrict"};
        Places.Place[] within = {district.parent().parent(), district.parent(), district};
        for (int i = 0; i < areas.length; i++) {
            company.addProperty(areas[i], within[i].adCode);
            if (address.startsWith(within[i].name)) {
                address = address.substring(within[i].name.length());
            }
        }
        company.addProperty("companyAddress", address);
    }

    private JsonObject checkCodeAndPasswords(String mobile, Map<String, String> p) {
        if (mobile.isEmpty()) {
            return fail("mobile_empty_error", "手机号不能为空");
        }
        if (!checkCode(mobile, p.get("mobileSN"))) {
            return fail("mobileSN_error", "验证码错误");
        }
        String pw = str(p.get("loginPassWord"));
        if (pw.isEmpty() || (p.containsKey("reLoginPassWord") && !pw.equals(p.get("reLoginPassWord")))) {
            return fail("password_differ_error", "两次输入的密码不一致");
        }
        return null;
    }

    private boolean checkCode(String mobile, String code) {
        return codes.containsKey(mobile) && codes.get(mobile).equals(code);
    }

    private Rec userByLogin(String login) {
        if (login.isEmpty()) {
            return null;
        }
        for (Rec r : records) {
            if ("user".equals(r.module) && "User".equals(r.kind)
                    && (login.equals(text(r.data, "loginName")) || login.equals(text(r.data, "mobile")))) {
                return r;
            }
        }
        return null;
    }

    String codeFor(String mobile) {
        return codes.get(mobile);
    }

    // ------------------------------------------------------------------ friends

    /**
     * Friend requests (module relationChatApply, userId asks friendId): a user's list holds those
     * sent and those received, with both names and photos; confirming one (state 2) makes the two
     * friends (module relationChat, one record each way), refusing one keeps it with state 1; a
     * user's friends are listed with their photos. User search finds accounts by name or mobile;
     * a person's page is the user's record.
     */
    private JsonObject friends(String action, Map<String, String> p) {
        if (action.equals("getUserInfoByUserId")) {
            return get("user", "User", "User", p); // a person's page (PersonDetailsActivity), as user/getUserByUserId
        }
        if (action.equals("searchRelationChat")) {
            JsonArray data = new JsonArray();
            String q = str(p.containsKey("param") ? p.get("param") : p.get("userNameOrPhoneParam"));
            for (Rec u : moduleRecords("user")) {
                if ("User".equals(u.kind) && !q.isEmpty() && (str(text(u.data, "userName")).contains(q)
                        || str(text(u.data, "mobile")).contains(q))) {
                    data.add(out(u));
                }
            }
            return ok(data);
        }
        if (action.equals("findRelationChatList")) {
            JsonObject r = list("relationChat", "RelationChat", "RelationChat", p, false);
            for (JsonElement e : r.getAsJsonArray("data")) {
                Rec u = user(text(e.getAsJsonObject(), "friendId"));
                e.getAsJsonObject().add("friendPhoto", u == null ? JsonNull.INSTANCE : u.data.get("photo"));
            }
            return r;
        }
        if (action.equals("findRelationChatApplyAndNoticeList")) {
            String me = str(p.get("userId"));
            JsonArray data = new JsonArray();
            for (Rec r : moduleRecords("relationChatApply")) {
                if (me.equals(text(r.data, "userId")) || me.equals(text(r.data, "friendId"))) {
                    JsonObject o = out(r);
                    if (!o.has("relationChatApplyState")) {
                        o.addProperty("relationChatApplyState", "0");
                    }
                    for (Rec u : moduleRecords("user")) {
                        if (str(text(u.data, "userId")).equals(text(r.data, "userId"))) {
                            o.add("userName", u.data.get("userName"));
                            o.add("userPohtoFullPath", u.data.get("photo"));
                        }
                        if (str(text(u.data, "userId")).equals(text(r.data, "friendId"))) {
                            o.add("friendName", u.data.get("userName"));
                            o.add("friendPohtoFullPath", u.data.get("photo"));
                        }
                    }
                    data.add(o);
                }
            }
            return ok(data);
        }
        if (!action.equals("confirmRelationChatApply") && !action.equals("cancelRelationChatApply")) {
            return null;
        }
        for (Rec r : moduleRecords("relationChatApply")) {
            if (str(p.get("relationChatApplyId")).equals(text(r.data, "relationChatApplyId"))) {
                boolean yes = action.startsWith("confirm");
                r.data.addProperty("relationChatApplyState", yes ? "2" : "1");
                for (int i = 0; yes && i < 2; i++) {
                    JsonObject f = new JsonObject();
                    f.add("userId", r.data.get(i == 0 ? "userId" : "friendId"));
                    f.add("friendId", r.data.get(i == 0 ? "friendId" : "userId"));
                    for (Rec u : moduleRecords("user")) {
                        if (str(text(u.data, "userId")).equals(text(f, "friendId"))) {
                            f.add("friendAlias", u.data.get("userName"));
                        }
                    }
                    f.addProperty("relationChatId", newId());
                    f.addProperty("createDate", now());
                    add("relationChat", "RelationChat", f, "relationChatId");
                }
                return ok(new JsonPrimitive(idOf(r)));
            }
        }
        return notExist("RelationChatApply");
    }

    // ------------------------------------------------------------------ task contracts

    /**
     * Task contracts (module taskContract): a user's unsigned tasks are the tasks they published
     * that have no contract yet; a contract saved by its sponsor (userId) waits to be signed
     * (state 1) and is answered with its task's fields; a save naming a stored contract (its
     * 修改) changes that contract with the fields sent, its sponsor, date and state kept; the
     * other party signs it (state 2); a contract is answered with the names of its two parties.
     * Null for other calls.
     */
    private JsonObject contracts(String module, String action, Map<String, String> p, Map<String, JsonElement> raw) {
        if (!"taskContract".equals(module)) {
            return null;
        }
        if (action.equals("findUnsignedTaskList")) {
            JsonArray rows = new JsonArray();
            for (Rec t : moduleRecords("task")) {
                if (t.kind.matches("TaskFor(Demand|Resource)Flow") && str(p.get(PATH_ID)).equals(text(t.data, "taskUserId"))
                        && ofKind(module, "TaskContract", "taskId", text(t.data, "taskId")).isEmpty()) {
                    rows.add(out(t));
                }
            }
            return ok(rows);
        }
        if (action.equals("saveTaskContract")) {
            List<Rec> stored = ofKind(module, "TaskContract", "taskContractId", str(p.get("taskContractId")));
            JsonObject c;
            if (stored.isEmpty()) {
                c = ofKind(module, "TaskContract", "taskContractId", create(module, "TaskContract", "TaskContract", raw)).get(0).data;
                c.add("taskSponsorUserId", c.get("userId"));
                c.add("taskSponsorDate", c.get("createDate"));
                c.addProperty("taskContractState", "1");
            } else {
                raw.keySet().removeAll(Arrays.asList("taskSponsorUserId", "taskSponsorDate", "taskContractState"));
                merge(stored.get(0), raw);
                c = stored.get(0).data;
            }
            JsonObject t = task(text(c, "taskId"));
            JsonObject o = t == null ? new JsonObject() : t.deepCopy();
            for (Map.Entry<String, JsonElement> e : c.entrySet()) {
                o.add(e.getKey(), e.getValue());
            }
            return ok(o);
        }
        if (action.equals("signTaskContract")) {
            // Signing a task contract: the other party signs one waiting to be signed (state 2).
            for (Rec r : moduleRecords("taskContract")) {
                if (str(p.get("taskContractId")).equals(text(r.data, "taskContractId"))) {
                    if (!"1".equals(text(r.data, "taskContractState")) || str(p.get("userId")).equals(text(r.data, "taskSponsorUserId"))) {
                        return fail("taskContract_sign_error", "合同不可签署");
                    }
                    r.data.addProperty("taskContractState", "2");
                    r.data.addProperty("taskReceiveUserId", str(p.get("userId")));
                    r.data.addProperty("taskReceiveDate", now());
                    return ok(new JsonPrimitive(idOf(r)));
                }
            }
            return notExist("TaskContract");
        }
        if (action.equals("getTaskContract")) {
            List<Rec> found = ofKind(module, "TaskContract", "taskContractId", str(p.get(PATH_ID)));
            if (found.isEmpty()) {
                return notExist("TaskContract");
            }
            JsonObject o = out(found.get(0));
            for (String party : new String[]{"taskSponsor", "taskReceive"}) {
                Rec u = user(text(o, party + "UserId"));
                o.add(party + "UserName", u == null ? JsonNull.INSTANCE : u.data.get("userName"));
            }
            return ok(o);
        }
        return null;
    }

    // ------------------------------------------------------------------ chat groups

    /**
     * Chat groups (module relationGroup): my groups are those I made or am a member of; a
     * group's detail lists its members, the creator first
     * (authority sign 3) and then memberUserIds; a join request is kept with state 0 and listed
     * both to the one who asked and to the group's creator (managerMark true); approving one
     * (state 2) adds the member, refusing one sets state 1. A user creates one group a day: only
     * the groups they created count, not their requests to join others.
     */
    private JsonObject groups(String action, Map<String, String> p) {
        if (action.equals("verifyCreateRelationGroup")) {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            for (Rec g : moduleRecords("relationGroup")) {
                if (!"RelationGroupMemberApply".equals(g.kind) && str(p.get("createGroupUserId")).equals(text(g.data, "createGroupUserId"))
                        && str(text(g.data, "createDate")).startsWith(today)) {
                    return fail("relationGroup_repeat_error", "今日已操作过");
                }
            }
            return ok(new JsonPrimitive("true"));
        }
        if (action.equals("getRelationGroupById")) {
            Rec g = group(p.get("relationGroupId"));
            if (g == null) {
                return notExist("RelationGroup");
            }
            JsonObject o = out(g);
            JsonArray members = new JsonArray();
            List<String> ids = new ArrayList<String>();
            ids.add(str(text(g.data, "createGroupUserId")));
            ids.addAll(Arrays.asList(str(text(g.data, "memberUserIds")).split(",")));
            for (String id : ids) {
                Rec u = user(id);
                if (u != null) {
                    JsonObject m = new JsonObject();
                    m.addProperty("memberUserId", id);
                    m.add("memberAlias", u.data.get("userName"));
                    m.addProperty("memberAuthoritySign", members.size() == 0 ? "3" : "1");
                    members.add(m);
                }
            }
            o.add("relationGroupMemberList", members);
            return ok(o);
        }
        if (action.equals("findMyRelationGroupListByUserId")) {
            String me = str(p.get("userId"));
            JsonArray data = new JsonArray();
            for (Rec g : moduleRecords("relationGroup")) {
                if (!"RelationGroupMemberApply".equals(g.kind) && (me.equals(text(g.data, "createGroupUserId"))
                        || Arrays.asList(str(text(g.data, "memberUserIds")).split(",")).contains(me))) {
                    data.add(out(g));
                }
            }
            return ok(data);
        }
        if (action.equals("applyJoinRelationGroup")) {
            Rec g = group(p.get("relationGroupId"));
            if (g == null) {
                return notExist("RelationGroup");
            }
            JsonObject a = new JsonObject();
            a.addProperty("relationGroupMemberApplyId", newId());
            a.add("relationGroupId", g.data.get("relationGroupId"));
            a.add("imGroupId", g.data.get("imGroupId"));
            a.addProperty("memberApplyUserId", str(p.get("applyUserId")));
            a.addProperty("memberApplyAdditionalMsg", str(p.get("applyAdditionalMsg")));
            a.addProperty("relationGroupMemberApplyState", "0");
            a.addProperty("createDate", now());
            add("relationGroup", "RelationGroupMemberApply", a, "relationGroupMemberApplyId");
            return ok(new JsonPrimitive("申请已提交，请等待群主审核"));
        }
        if (action.equals("findRelationGroupMemberApplyAndNoticeList")) {
            String me = str(p.get("userId"));
            JsonArray data = new JsonArray();
            for (Rec r : moduleRecords("relationGroup")) {
                Rec g = "RelationGroupMemberApply".equals(r.kind) ? group(text(r.data, "relationGroupId")) : null;
                boolean manager = g != null && me.equals(text(g.data, "createGroupUserId"));
                if (g != null && (manager || me.equals(text(r.data, "memberApplyUserId")))) {
                    JsonObject o = out(r);
                    Rec u = user(text(r.data, "memberApplyUserId"));
                    o.add("userName", u == null ? JsonNull.INSTANCE : u.data.get("userName"));
                    o.add("photo", u == null ? JsonNull.INSTANCE : u.data.get("photo"));
                    o.addProperty("managerMark", String.valueOf(manager));
                    data.add(o);
                }
            }
            return ok(data);
        }
        if (!action.startsWith("approval") || !action.endsWith("JoinRelationGroup")) {
            return null;
        }
        for (Rec r : moduleRecords("relationGroup")) {
            if ("RelationGroupMemberApply".equals(r.kind)
                    && str(p.get("relationGroupMemberApplyId")).equals(text(r.data, "relationGroupMemberApplyId"))) {
                Rec g = group(text(r.data, "relationGroupId"));
                if (g == null || !str(p.get("relationUserId")).equals(text(g.data, "createGroupUserId"))) {
                    return fail("relationGroup_authority_error", "无权审核");
                }
                boolean yes = action.startsWith("approvalConfirm");
                r.data.addProperty("relationGroupMemberApplyState", yes ? "2" : "1");
                if (yes) {
                    String members = str(text(g.data, "memberUserIds"));
                    g.data.addProperty("memberUserIds", (members.isEmpty() ? "" : members + ",") + text(r.data, "memberApplyUserId"));
                }
                return ok(new JsonPrimitive(idOf(r)));
            }
        }
        return notExist("RelationGroupMemberApply");
    }

    private Rec group(String relationGroupId) {
        for (Rec r : moduleRecords("relationGroup")) {
            if (!"RelationGroupMemberApply".equals(r.kind) && str(relationGroupId).equals(text(r.data, "relationGroupId"))) {
                return r;
            }
        }
        return null;
    }

    private Rec user(String userId) {
        for (Rec r : moduleRecords("user")) {
            if ("User".equals(r.kind) && str(userId).equals(text(r.data, "userId"))) {
                return r;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ points mall

    /**
     * The points mall's exchange orders (module goodsBuy), whose answers nest records: an order is
     * made with an unpaid payment order for its money (state 1); its detail carries the goods and
     * the order; the list carries the buyer; the pay calls name it by goodsBuyId (pay string) or
     * by trade number (Alipay/WeChat result), and once paid it awaits delivery (state 2), in the
     * list as in its detail, which carries the saved delivery address the order names.
     * An order spends the goods' points, refused when the buyer has fewer; an unpaid order
     * deleted gives them back.
     */
    private JsonObject shop(String action, Map<String, String> p) {
        Rec buy = null;
        for (Rec r : moduleRecords("goodsBuy")) {
            JsonObject paid = orders.get(text(r.data, "payTradeNumber"));
            if (paid != null && paid.get("payResult").getAsBoolean() && "1".equals(text(r.data, "orderState"))) {
                r.data.addProperty("orderState", "2");
            }
            if (str(p.get("goodsBuyId")).equals(text(r.data, "goodsBuyId"))
                    || str(p.get("out_trade_no")).equals(text(r.data, "payTradeNumber"))) {
                buy = r;
            }
        }
        Rec goods = null;
        String goodsId = buy != null ? text(buy.data, "goodsId") : str(p.get("goodsId"));
        for (Rec r : moduleRecords("goods")) {
            if ("Goods".equals(r.kind) && goodsId.equals(text(r.data, "goodsId"))) {
                goods = r;
            }
        }
        if (action.equals("createGoodsBuyOrder")) {
            if (goods == null) {
                return notExist("Goods");
            }
            int n = Math.max(1, number(p.get("buyNumber"), 1));
            int needPoints = n * number(text(goods.data, "needIntegral"), 0);
            if (totalPoints(str(p.get("buyUserId"))) < needPoints) {
                return fail("integral_lack_error", "积分不足");
            }
            Double price = toDouble(str(text(goods.data, "needMoney")));
            Map<String, String> pay = new HashMap<String, String>();
            pay.put("goodsBuyMoney", String.valueOf(n * (price == null ? 0d : price)));
            JsonObject data = new JsonObject();
            data.addProperty("goodsBuyId", newId());
            data.addProperty("goodsId", goodsId);
            data.addProperty("goodsName", text(goods.data, "goodsName"));
            data.addProperty("buyUserId", str(p.get("buyUserId")));
            data.addProperty("buyNumber", n);
            data.addProperty("deliveryAddressId", str(p.get("deliveryAddressId")));
            data.addProperty("buyMoneyTotal", n * (price == null ? 0d : price));
            data.addProperty("orderState", "1");
            data.addProperty("payTradeNumber", createOrder("GoodsBuy", pay).get("data").getAsString());
            data.addProperty("buyTime", now());
            add("goodsBuy", "GoodsBuy", data, "goodsBuyId");
            if (needPoints > 0) {
                points(str(p.get("buyUserId")), "兑换" + text(goods.data, "goodsName"), -needPoints).add("goodsBuyId", data.get("goodsBuyId"));
            }
            return ok(data);
        }
        if (action.equals("findGoodsBuyList")) {
            JsonObject r = list("goodsBuy", "GoodsBuy", "GoodsBuy", p, false);
            JsonObject data = new JsonObject();
            for (Rec u : moduleRecords("user")) {
                if (str(p.get("buyUserId")).equals(text(u.data, "userId"))) {
                    data.add("userName", u.data.get("userName"));
                    data.add("photo", u.data.get("photo"));
                }
            }
            data.addProperty("userTotalIntegral", String.valueOf(totalPoints(str(p.get("buyUserId")))));
            data.add("goodsBuyList", r.get("data"));
            r.add("data", data);
            return r;
        }
        if (action.equals("deleteGoodsBuy") && buy != null && "1".equals(text(buy.data, "orderState"))) {
            // An unpaid order given up gives its points back.
            records.removeAll(ofKind("integral", "IntegralDetail", "goodsBuyId", text(buy.data, "goodsBuyId")));
        }
        boolean result = action.equals("syncAlipayNotify") || action.equals("weixinNotify");
        if (!action.equals("getGoodsBuyOrderDetail") && !action.equals("getOrderParamAndSign") && !result) {
            return null;
        }
        if (buy == null) {
            return notExist("GoodsBuy");
        }
        JsonObject order = orders.get(text(buy.data, "payTradeNumber"));
        if (action.equals("getOrderParamAndSign")) {
            Map<String, String> sign = new HashMap<String, String>();
            sign.put("payTradeNumber", text(buy.data, "payTradeNumber"));
            sign.put("payType", str(p.get("payType")));
            return payString(sign);
        }
        JsonObject data = new JsonObject();
        if (result) {
            data.add("buyMoneyTotal", buy.data.get("buyMoneyTotal"));
            data.add("goodsName", buy.data.get("goodsName"));
            data.addProperty("payResult", order != null && order.get("payResult").getAsBoolean());
        } else {
            data.add("goods", goods == null ? JsonNull.INSTANCE : out(goods));
            data.add("goodsBuy", out(buy));
            List<Rec> address = ofKind("deliveryAddress", "DeliveryAddress", "deliveryAddressId", text(buy.data, "deliveryAddressId"));
            data.add("goodsBuyDeliveryAddress", address.isEmpty() ? JsonNull.INSTANCE : out(address.get(0)));
        }
        return ok(data);
    }

    // ------------------------------------------------------------------ payments

    private JsonObject createOrder(String purpose, Map<String, String> p) {
        if (purpose.startsWith("For")) {
            purpose = purpose.substring(3);
        }
        Double amount = null;
        String subject = purpose;
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (amount == null && e.getKey().toLowerCase().matches(".*(money|amount).*")) {
                amount = toDouble(e.getValue());
            }
        }
        // An order for an operator item (e.g. memberConfigId) takes the item's price and name.
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (amount != null || !e.getKey().endsWith("Id") || str(e.getValue()).isEmpty()) {
                continue;
            }
            for (Rec r : records) {
                if (r.data.has(e.getKey()) && e.getValue().equals(text(r.data, e.getKey()))) {
                    for (Map.Entry<String, JsonElement> f : r.data.entrySet()) {
                        if (amount == null && f.getKey().toLowerCase().matches(".*(money|amount).*")) {
                            amount = toDouble(f.getValue().getAsString());
                        }
                        if (f.getKey().endsWith("Name") && f.getValue().isJsonPrimitive()) {
                            subject = f.getValue().getAsString();
                        }
                    }
                }
            }
        }
        String number = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + newId();
        JsonObject order = new JsonObject();
        for (Map.Entry<String, String> e : p.entrySet()) {
            order.addProperty(e.getKey(), e.getValue());
        }
        order.addProperty("payTradeNumber", number);
        order.addProperty("totalAmount", amount == null ? 0d : amount);
        order.addProperty("subject", subject);
        order.addProperty("purpose", purpose);
        order.addProperty("payResult", false);
        orders.put(number, order);
        return ok(new JsonPrimitive(number));
    }

    /** Stand-in pay string: WeChat (payType 1) fields as JSON, Alipay (2) as an order string. */
    private JsonObject payString(Map<String, String> p) {
        JsonObject order = orders.get(str(p.get("payTradeNumber")));
        if (order == null) {
            return fail("order_noExist_error", "订单不存在");
        }
        String number = order.get("payTradeNumber").getAsString();
        if ("1".equals(p.get("payType"))) {
            JsonObject wx = new JsonObject();
            wx.addProperty("appid", "stub");
            wx.addProperty("partnerid", "stub");
            wx.addProperty("prepayid", "prepay" + number);
            wx.addProperty("package", "Sign=WXPay");
            wx.addProperty("noncestr", hex(16));
            wx.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wx.addProperty("sign", "stub");
            return ok(new JsonPrimitive(GSON.toJson(wx)));
        }
        return ok(new JsonPrimitive("out_trade_no=" + number + "&total_amount=" + order.get("totalAmount").getAsString()
                + "&subject=" + order.get("subject").getAsString() + "&sign=stub"));
    }

    boolean markPaid(String payTradeNumber) {
        JsonObject order = orders.get(payTradeNumber);
        if (order == null) {
            return false;
        }
        order.addProperty("payResult", true);
        return true;
    }

    // ------------------------------------------------------------------ helpers

    static JsonObject ok(JsonElement data) {
        JsonObject r = new JsonObject();
        r.addProperty("code", "0");
        r.addProperty("status", "OK");
        r.add("msg", JsonNull.INSTANCE);
        r.add("data", data);
        return r;
    }

    static JsonObject fail(String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("code", code);
        r.addProperty("status", "500");
        r.addProperty("msg", msg);
        r.add("data", JsonNull.INSTANCE);
        return r;
    }

    private static JsonObject notExist(String base) {
        return fail(lowerFirst(base) + "_noExist_error", "记录不存在");
    }

    /** A copy of the record without passwords and codes. */
    private static JsonObject out(Rec r) {
        JsonObject o = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.data.entrySet()) {
            if (!secret(e.getKey())) {
                o.add(e.getKey(), e.getValue());
            }
        }
        return o;
    }

    private static boolean secret(String key) {
        String k = key.toLowerCase();
        return k.contains("loginpassword") || k.equals("mobilesn");
    }

    private static String idOf(Rec r) {
        return r.data.get(r.idKeys.iterator().next()).getAsString();
    }

    /** Kind of record a call is about: the call name without verb, "List", "By…" and "Id(s)". */
    private static String kindOf(String module, String action, String verb) {
        String n = action.replace("SaveOrUpdate", "");
        boolean known = CREATE.contains(verb) || UPSERT.contains(verb) || SET.contains(verb)
                || DELETE.contains(verb) || GET.contains(verb) || LIST.contains(verb);
        if (known) {
            n = n.substring(verb.length());
            if (n.startsWith("OrUpdate")) {
                n = n.substring("OrUpdate".length());
            }
        }
        n = n.replaceFirst("List(?=[A-Z]|$)", "").replaceFirst("By[A-Z].*$", "")
                .replaceFirst("For[A-Z]\\w*Id$", "").replaceFirst("Ids?$", "");
        n = upperFirst(n);
        return n.isEmpty() ? upperFirst(module) : n;
    }

    private static String firstWord(String action) {
        int i = 0;
        while (i < action.length() && Character.isLowerCase(action.charAt(i))) {
            i++;
        }
        return action.substring(0, i);
    }

    private static void sortNewestFirst(List<Rec> list) {
        Collections.sort(list, new Comparator<Rec>() {
            @Override
            public int compare(Rec a, Rec b) {
                return Long.compare(b.seq, a.seq);
            }
        });
    }

    private String newId() {
        return String.valueOf(++nextId);
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonPrimitive() ? o.get(key).getAsString() : null;
    }

    private static String str(String s) {
        return s == null ? "" : s.trim();
    }

    private static int number(String s, int dflt) {
        try {
            return Integer.parseInt(str(s));
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static Double toDouble(String s) {
        try {
            return Double.valueOf(str(s));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Whole years from the date (yyyy-MM-dd or yyyy-MM) to today, 0 when it can't be read. */
    private static int yearsSince(String date) {
        try {
            java.util.Calendar from = java.util.Calendar.getInstance();
            from.setTime(new SimpleDateFormat(str(date).length() > 7 ? "yyyy-MM-dd" : "yyyy-MM").parse(str(date)));
            java.util.Calendar now = java.util.Calendar.getInstance();
            int years = now.get(java.util.Calendar.YEAR) - from.get(java.util.Calendar.YEAR);
            return Math.max(0, now.get(java.util.Calendar.DAY_OF_YEAR) < from.get(java.util.Calendar.DAY_OF_YEAR) ? years - 1 : years);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    private static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Set<String> words(String s) {
        return new HashSet<String>(Arrays.asList(s.split(" ")));
    }

    private static Map<String, String> pairs(String s) {
        Map<String, String> m = new HashMap<String, String>();
        for (String pair : s.split(" ")) {
            m.put(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        return m;
    }
}
