package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
    private static final Set<String> PAGE_KEYS = words("pageSize currPage " + PATH_ID);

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
        if ("user".equals(module)) {
            JsonObject a = account(action, p);
            if (a != null) {
                return a;
            }
        }
        if (action.startsWith("createPrePayOrder")) {
            return createOrder(action.substring("createPrePayOrder".length()), p);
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
                if (!rawParams.containsKey(e.getKey()) && e.getValue().isJsonPrimitive()) {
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
            return candidates(module, kind, base, true).isEmpty()
                    ? list(module, kind, base, p, false) : get(module, kind, base, p);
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
        return r;
    }

    private void merge(Rec r, Map<String, JsonElement> raw) {
        for (Map.Entry<String, JsonElement> e : raw.entrySet()) {
            if (!PAGE_KEYS.contains(e.getKey()) && !r.idKeys.contains(e.getKey())) {
                r.data.add(e.getKey(), e.getValue());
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
                if (text ? !have.contains(v) : !have.equals(v)) {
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
            user.addProperty("easemobUserName", "im" + userId);
            user.addProperty("easemobPassWord", hex(8));
            if (user.has("userPhotoUrl")) {
                user.add("photo", user.get("userPhotoUrl"));
            }
            user.addProperty("certifiedState", "0");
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
                company.addProperty("companyCertifiedState", "0");
                company.addProperty("createDate", now());
                add("company", "Company", company, "companyId");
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

    private static String lowerFirst(String s) {
        return s.isEmpty() ? s : Character.toLowerCase(s.charAt(0)) + s.substring(1);
    }

    private static String upperFirst(String s) {
        return s.isEmpty() ? s : Character.toUpperCase(s.charAt(0)) + s.substring(1);
    }

    private static Set<String> words(String s) {
        return new HashSet<String>(Arrays.asList(s.split(" ")));
    }
}
