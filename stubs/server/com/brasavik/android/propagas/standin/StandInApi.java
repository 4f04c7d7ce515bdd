/*
 * Stand-in for the app's /api/ backend (the Retrofit services in data/remote/service), not a real
 * server. StandInServer passes it every /api/ request; all state is in memory.
 *
 * Conventions (shared/notes/endpoints.md):
 *  - a refusal is 200 {"status": false, "message": "..."} only where the app's caller reads
 *    status; where it never does (user/register, user/edit, user/updatePassword,
 *    account/requestAccess, deviceTokenUpdate) a refusal is an HTTP error. An HTTP error has the
 *    body {"error": "..."}; every success has a JSON body.
 *  - Every call but auth, auth/external, user/register, questions, user/recoverPassword and
 *    sectors needs the header auth_key with a token from auth or auth/external, else 401.
 *  - Wrong e-mail or password in auth: 401 {"error"}.
 *
 * Rules this stand-in picked:
 *  - Google: the id token the Google sign-in stand-in hands out is taken to be the Google account
 *    id itself. auth/external {"token": T} signs in the user whose google_uid equals T (the value
 *    user/register stored from GoogleSignInAccount.getId()), and answers 401 when there is none.
 *  - Every new user (seeded or registered) gets the supply points of data/supplies.json and the
 *    orders of data/orders.json: a delivered (7) and an in-transit (5) order, which give a due
 *    balance at once, and one planned order (status 2, delivery in 3 days) for orders/confirm.
 *    orders/createOrder stores new orders as open (1). orders/confirm turns a planned order into
 *    a confirmed one (3).
 *  - A supply's due balance is the total (item price x amount) of its orders that are not
 *    planned, less the payments made on it.
 *  - A delegate is named by its user id (delegate_code). Delegates see the authorised supplies of
 *    active delegations under "clients": in account/supplies and orders any authorised supply,
 *    in payment/dueBalance those with allow_payments; createOrder needs allow_orders and
 *    createPayment allow_payments.
 *  - Cards belong to the user who adds them; payment/clientCreditCards lists the caller's own
 *    cards, whatever client is asked for.
 *  - getValidationQuestion asks the user's first security question.
 *  - user/recoverPassword answers with a message for a known e-mail (nothing is mailed) and 404
 *    for an unknown one.
 *  - user/picture stores the "picture" part in memory under /images/profile/..., the path that
 *    the profile's profile_picture then holds and the picture host serves.
 *  - The users of data/users.json are registered at start.
 */
package com.brasavik.android.propagas.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * The /api/ routes and the in-memory state behind them.
 */
class StandInApi {

    private static final String DATE_FORMAT = "dd-MM-yyyy";
    private static final int STATUS_OPEN = 1;
    private static final int STATUS_PLANNED = 2;
    private static final int STATUS_CONFIRMED = 3;

    private final JsonArray mSectors;
    private final JsonArray mQuestions;
    private final JsonArray mPurchaseItems;
    private final JsonArray mSupplyTemplates;
    private final JsonArray mOrderTemplates;

    private final List<User> mUsers = new ArrayList<>();
    private final Map<String, User> mSessions = new HashMap<>();
    private final List<SupplyPoint> mSupplies = new ArrayList<>();
    private final List<StoredOrder> mOrders = new ArrayList<>();
    private final List<Card> mCards = new ArrayList<>();
    private final List<Delegation> mDelegations = new ArrayList<>();
    private final Map<String, Reply> mPictures = new HashMap<>();

    private int mNextUserId = 1;
    private int mNextSupplyCode = 1001;
    private int mNextOrderCode = 5001;
    private int mNextCardCode = 1;
    private int mNextAuthorization = 100001;
    private int mNextPicture = 1;

    StandInApi(File dataDir) throws IOException {
        mSectors = items(dataDir, "sectors.json");
        mQuestions = items(dataDir, "questions.json");
        mPurchaseItems = items(dataDir, "purchase-items.json");
        mSupplyTemplates = items(dataDir, "supplies.json");
        mOrderTemplates = items(dataDir, "orders.json");
        for (JsonElement user : items(dataDir, "users.json")) {
            register(user.getAsJsonObject());
        }
    }

    private static JsonArray items(File dataDir, String file) throws IOException {
        return StandInServer.readJson(dataDir, file).getAsJsonObject().getAsJsonArray("items");
    }

    Reply handle(String method, String rawRoute, Map<String, String> query, String authKey,
                 String contentType, byte[] body) throws IOException {
        List<String> segments = new ArrayList<>();
        for (String segment : rawRoute.split("/")) {
            segments.add(URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8"));
        }
        String route = method + " " + String.join("/", segments);
        String param = segments.get(segments.size() - 1);
        String pattern = method + " " + String.join("/", segments.subList(0, segments.size() - 1)) + "/{}";

        // Open routes
        switch (route) {
            case "POST auth":
                return auth(json(body));
            case "POST auth/external":
                return authExternal(json(body));
            case "POST user/register":
                return register(json(body));
            case "GET questions":
                return Reply.json(mQuestions);
            case "POST user/recoverPassword":
                return recoverPassword(json(body));
            case "GET sectors":
                return sectors(query.get("search"));
        }

        User user = authKey == null ? null : mSessions.get(authKey);
        if (user == null) {
            return Reply.error(401, "Sesión no válida o expirada");
        }
        switch (route) {
            case "GET user":
                return Reply.json(profile(user));
            case "PUT user/edit":
                return editUser(user, json(body));
            case "PUT user/picture":
                return picture(user, contentType, body);
            case "PUT user/updatePassword":
                return updatePassword(user, json(body));
            case "GET getValidationQuestion":
                return validationQuestion(user);
            case "POST validateQuestion":
                return validateQuestion(user, json(body));
            case "GET account/supplies":
                return supplies(user);
            case "GET account/delegates":
                return delegates(user);
            case "POST account/requestAccess":
                return requestAccess(user, json(body));
            case "GET account/pendingDelegations":
                return pendingDelegations(user);
            case "POST account/changeDelegateStatus":
                return changeDelegateStatus(user, json(body));
            case "GET payment/dueBalance":
                return dueBalance(user);
            case "GET payment/creditCards":
            case "GET payment/clientCreditCards":
                return creditCards(user);
            case "POST payment/createCreditCard":
                return createCreditCard(user, json(body));
            case "POST payment/createPayment":
                return createPayment(user, json(body));
            case "GET purchaseItems":
                return Reply.json(mPurchaseItems);
            case "GET orders/amount":
                return amount(user, query);
            case "POST orders/createOrder":
                return createOrder(user, json(body));
            case "GET orders":
                return orders(user);
            case "PUT orders/confirm":
                return confirmOrder(user, json(body));
            case "POST deviceTokenUpdate":
                return updateDeviceToken(user, json(body));
        }
        switch (pattern) {
            case "GET account/supplies/{}":
                return supply(user, param);
            case "PUT account/authorizeDelegate/{}":
                return authorizeDelegate(user, param, new JsonParser().parse(text(body)).getAsJsonArray());
            case "PUT account/rejectDelegate/{}":
                return rejectDelegate(user, param);
            case "DELETE payment/creditCard/{}":
                return deleteCreditCard(user, param);
            case "DELETE deviceTokenUpdate/{}":
                return removeDeviceToken(user, param);
        }
        return Reply.error(404, "No existe " + route);
    }

    // Accounts

    private Reply register(JsonObject body) {
        String email = str(body, "email");
        String googleUid = str(body, "google_uid");
        String clientCode = str(body, "client_code");
        if (email == null) {
            return Reply.error(400, "El correo es obligatorio");
        }
        if (userByEmail(email) != null) {
            return Reply.error(409, "Ya existe una cuenta con el correo " + email.trim());
        }
        if (googleUid != null && userByGoogleUid(googleUid) != null) {
            return Reply.error(409, "Esta cuenta de Google ya está registrada");
        }
        if (googleUid == null && (str(body, "password") == null
                || !str(body, "password").equals(str(body, "confirmPassword")))) {
            return Reply.error(400, "La contraseña y su confirmación no coinciden");
        }
        if (clientCode != null && userByClientCode(clientCode) != null) {
            return Reply.error(409, "El código de cliente " + clientCode + " ya tiene una cuenta");
        }
        User user = new User();
        user.id = String.valueOf(mNextUserId++);
        user.email = email.trim();
        user.password = str(body, "password");
        user.googleUid = googleUid;
        user.clientCode = clientCode;
        user.identityNumber = str(body, "identity_number");
        copyContact(user, body);
        for (int i = 1; i <= 3; i++) {
            String answer = str(body, "question_answer_" + i);
            if (answer != null) {
                user.answers.put(integer(body, "question_id_" + i), answer);
            }
        }
        mUsers.add(user);
        seed(user);
        return Reply.status(true, "Registro completado. Ya puede iniciar sesión.");
    }

    /** Gives a new user the supply points of supplies.json and the orders of orders.json. */
    private void seed(User user) {
        List<SupplyPoint> supplies = new ArrayList<>();
        for (JsonElement element : mSupplyTemplates) {
            JsonObject template = element.getAsJsonObject();
            SupplyPoint supply = new SupplyPoint();
            supply.code = String.valueOf(mNextSupplyCode++);
            supply.owner = user;
            supply.name = str(template, "name");
            supply.address = str(template, "address") != null ? str(template, "address") : address(user);
            supply.paymentType = str(template, "paymentType");
            supply.capacity = template.get("capacity").getAsDouble();
            supply.fullTankCapacity = template.get("fullTankCapacity").getAsInt();
            supply.averageDailyConsumption = template.get("averageDailyConsumption").getAsDouble();
            supply.availablePoints = str(template, "available_points");
            supply.schedules = template.getAsJsonArray("available_schedules");
            supplies.add(supply);
            mSupplies.add(supply);
        }
        for (JsonElement element : mOrderTemplates) {
            JsonObject template = element.getAsJsonObject();
            int days = template.get("days").getAsInt();
            StoredOrder order = newOrder(supplies.get(template.get("supply").getAsInt()),
                    item(template.get("item").getAsInt()), template.get("galons").getAsDouble(),
                    format(daysFromToday(days)));
            order.status = template.get("status").getAsInt();
            order.requestedDate = format(daysFromToday(Math.min(days, 0) - 2));
        }
    }

    private Reply auth(JsonObject body) {
        User user = userByEmail(str(body, "email"));
        if (user == null || user.password == null || !user.password.equals(str(body, "password"))) {
            return Reply.error(401, "Correo o contraseña incorrectos");
        }
        return signIn(user);
    }

    private Reply authExternal(JsonObject body) {
        String token = str(body, "token");
        User user = token == null ? null : userByGoogleUid(token);
        if (user == null) {
            return Reply.error(401, "Ningún usuario tiene esta cuenta de Google");
        }
        return signIn(user);
    }

    private Reply signIn(User user) {
        String token = UUID.randomUUID().toString();
        mSessions.put(token, user);
        return Reply.json(map("auth_key", token));
    }

    private Map<String, Object> profile(User user) {
        JsonObject sector = sector(user.addressSector);
        return map("id", user.id,
                "email", user.email,
                "name", user.name,
                "last_name", user.lastName,
                "identity_number", user.identityNumber,
                "is_passport", false,
                "passport_country", 0,
                "office_phone", user.officePhone,
                "office_phone_ext", user.officePhoneExt,
                "mobile_phone", user.mobilePhone,
                "home_phone", user.homePhone,
                "client_code", user.clientCode,
                "client_type", 1,
                "address_street", user.addressStreet,
                "address_number", user.addressNumber,
                "address_reference", user.addressReference,
                "address_sector", String.valueOf(user.addressSector),
                "address_sector_name", sector == null ? null : str(sector, "sector_name"),
                "address_city", String.valueOf(user.addressCity),
                "address_city_name", sector == null ? null : str(sector, "city_name"),
                "google_uid", user.googleUid,
                "profile_picture", user.profilePicture);
    }

    private Reply editUser(User user, JsonObject body) {
        String email = str(body, "email");
        if (email != null) {
            User other = userByEmail(email);
            if (other != null && other != user) {
                return Reply.error(409, "Ya existe una cuenta con el correo " + email.trim());
            }
            user.email = email.trim();
        }
        if (str(body, "identity_number") != null) {
            user.identityNumber = str(body, "identity_number");
        }
        copyContact(user, body);
        return Reply.status(true, "Sus datos fueron actualizados");
    }

    /** The name, phone and address fields that RegisterBody and EditUserBody share. */
    private void copyContact(User user, JsonObject body) {
        user.name = orElse(str(body, "name"), user.name);
        user.lastName = orElse(str(body, "last_name"), user.lastName);
        user.mobilePhone = orElse(str(body, "mobile_phone"), user.mobilePhone);
        user.officePhone = orElse(str(body, "office_phone"), user.officePhone);
        user.officePhoneExt = orElse(str(body, "office_phone_ext"), user.officePhoneExt);
        user.homePhone = orElse(str(body, "home_phone"), user.homePhone);
        user.addressStreet = orElse(str(body, "address_street"), user.addressStreet);
        user.addressNumber = orElse(str(body, "address_number"), user.addressNumber);
        user.addressReference = orElse(str(body, "address_reference"), user.addressReference);
        if (integer(body, "address_sector") > 0) {
            user.addressSector = integer(body, "address_sector");
        }
        if (integer(body, "address_city") > 0) {
            user.addressCity = integer(body, "address_city");
        }
    }

    private Reply recoverPassword(JsonObject body) {
        User user = userByEmail(str(body, "email"));
        if (user == null) {
            return Reply.error(404, "No hay ninguna cuenta con ese correo");
        }
        return Reply.json(map("message", "Le enviamos a " + user.email
                + " las instrucciones para recuperar su contraseña"));
    }

    private Reply validationQuestion(User user) {
        if (user.answers.isEmpty()) {
            return Reply.error(404, "La cuenta no tiene preguntas de seguridad");
        }
        int id = user.answers.keySet().iterator().next();
        JsonObject question = question(id);
        return Reply.json(map("id", id, "description", question == null ? "Pregunta " + id : str(question, "description")));
    }

    private Reply validateQuestion(User user, JsonObject body) {
        String stored = user.answers.get(integer(body, "question_id"));
        String answer = str(body, "answer");
        if (stored == null || answer == null || !stored.trim().equalsIgnoreCase(answer.trim())) {
            return Reply.status(false, "La respuesta no es correcta");
        }
        return Reply.status(true, "Respuesta correcta");
    }

    private Reply updatePassword(User user, JsonObject body) {
        String email = str(body, "email");
        String newPassword = str(body, "new_password");
        if (email == null || !user.email.equalsIgnoreCase(email.trim())) {
            return Reply.error(400, "El correo no corresponde a la sesión");
        }
        if (user.password == null || !user.password.equals(str(body, "old_password"))) {
            return Reply.error(400, "La contraseña actual no es correcta");
        }
        if (newPassword == null || !newPassword.equals(str(body, "new_password_confirm"))) {
            return Reply.error(400, "La nueva contraseña y su confirmación no coinciden");
        }
        user.password = newPassword;
        return Reply.status(true, "Su contraseña fue cambiada");
    }

    private Reply picture(User user, String contentType, byte[] body) {
        Part part = Part.find(body, contentType, "picture");
        if (part == null) {
            return Reply.error(400, "Falta la parte \"picture\" con la imagen");
        }
        String type = part.contentType != null ? part.contentType : "image/jpeg";
        String path = "/images/profile/" + user.id + "-" + mNextPicture++ + (type.endsWith("png") ? ".png" : ".jpg");
        mPictures.put(path, new Reply(200, type, part.data));
        user.profilePicture = path;
        return Reply.status(true, "Foto de perfil actualizada");
    }

    /** An uploaded picture, or null when none is stored at that path. */
    Reply picture(String path) {
        return mPictures.get(path);
    }

    // Supplies and orders

    private Reply supplies(User user) {
        List<Object> own = new ArrayList<>();
        for (SupplyPoint supply : ownSupplies(user)) {
            own.add(accountSupply(supply, true, true));
        }
        List<Object> clients = new ArrayList<>();
        for (Delegation delegation : delegationsOf(user)) {
            for (Map.Entry<String, boolean[]> right : delegation.rights.entrySet()) {
                clients.add(accountSupply(supply(right.getKey()), right.getValue()[0], right.getValue()[1]));
            }
        }
        return Reply.json(map("own", own, "clients", clients));
    }

    private Map<String, Object> accountSupply(SupplyPoint supply, boolean allowPayments, boolean allowOrders) {
        return map("code", supply.code,
                "name", supply.name,
                "client_code", supply.owner.clientCode,
                "balance", balance(supply),
                "address", supply.address,
                "available_points", supply.availablePoints,
                "available_schedules", supply.schedules,
                "status", "Activo",
                "client_name", supply.owner.fullName(),
                "authorize", true,
                "allow_payments", allowPayments,
                "allow_orders", allowOrders,
                "capacity", supply.capacity,
                "paymentType", supply.paymentType,
                "fullTankCapacity", supply.fullTankCapacity,
                "averageDailyConsumption", supply.averageDailyConsumption);
    }

    /** The OrderSupply shape: its keys are its field names, except client_code and client_name. */
    private Reply supply(User user, String code) {
        SupplyPoint supply = supply(code);
        if (supply == null || rights(user, supply) == null) {
            return Reply.error(404, "No existe el punto de suministro " + code);
        }
        return Reply.json(map("code", supply.code,
                "name", supply.name,
                "client_code", supply.owner.clientCode,
                "balance", balance(supply),
                "address", supply.address,
                "availablePoints", Integer.parseInt(supply.availablePoints),
                "status", 1,
                "client_name", supply.owner.fullName(),
                "capacity", supply.capacity,
                "paymentType", supply.paymentType,
                "fullTankCapacity", supply.fullTankCapacity,
                "averageDailyConsumption", supply.averageDailyConsumption));
    }

    private Reply amount(User user, Map<String, String> query) {
        JsonObject item = item((int) number(query.get("item")));
        SupplyPoint supply = supply(query.get("supplyCode"));
        if (item == null) {
            return Reply.error(404, "No existe el producto " + query.get("item"));
        }
        if (supply == null || rights(user, supply) == null) {
            return Reply.error(404, "No existe el punto de suministro " + query.get("supplyCode"));
        }
        double total = item.get("price").getAsDouble() * number(query.get("amount"));
        return Reply.json(map("total", String.format(Locale.US, "%.2f", total)));
    }

    private Reply createOrder(User user, JsonObject body) {
        SupplyPoint supply = supply(str(body, "supply_code"));
        boolean[] rights = supply == null ? null : rights(user, supply);
        JsonObject item = item(integer(body, "item_purchase"));
        Date date = parse(str(body, "delivery_date"));
        double amount = body.has("amount_fill") && !body.get("amount_fill").isJsonNull()
                ? body.get("amount_fill").getAsDouble() : 0;
        if (rights == null || !rights[1]) {
            return Reply.status(false, "No puede hacer pedidos para este punto de suministro");
        }
        if (item == null) {
            return Reply.status(false, "Seleccione un producto");
        }
        if (date == null || date.before(daysFromToday(0))) {
            return Reply.status(false, "La fecha de entrega no es válida");
        }
        if (amount <= 0) {
            return Reply.status(false, "Indique la cantidad a pedir");
        }
        StoredOrder order = newOrder(supply, item, amount, format(date));
        return Reply.status(true, "Pedido #" + order.code + " creado para el " + order.eta);
    }

    private StoredOrder newOrder(SupplyPoint supply, JsonObject item, double amount, String eta) {
        StoredOrder order = new StoredOrder();
        order.code = mNextOrderCode++;
        order.supply = supply;
        order.item = item;
        order.galons = amount;
        order.eta = eta;
        order.status = STATUS_OPEN;
        order.requestedDate = format(daysFromToday(0));
        mOrders.add(order);
        return order;
    }

    private Reply orders(User user) {
        List<Object> own = new ArrayList<>();
        List<Object> clients = new ArrayList<>();
        for (StoredOrder order : mOrders) {
            if (order.supply.owner == user) {
                own.add(order(order));
            } else if (rights(user, order.supply) != null) {
                clients.add(order(order));
            }
        }
        return Reply.json(map("own", own, "clients", clients));
    }

    private Map<String, Object> order(StoredOrder order) {
        return map("code", order.code,
                "client_code", order.supply.owner.clientCode,
                "client_name", order.supply.owner.fullName(),
                "supply_code", order.supply.code,
                "supply_name", order.supply.name,
                "address", order.supply.address,
                "schedule", order.supply.schedules.get(0).getAsJsonObject().get("schedule_code").getAsInt(),
                "eta", order.eta,
                "galons", plain(order.galons),
                "status", order.status,
                "requested_date", order.requestedDate,
                "unit", str(order.item, "unit"),
                "itemId", str(order.item, "itemId"));
    }

    private Reply confirmOrder(User user, JsonObject body) {
        StoredOrder order = null;
        for (StoredOrder stored : mOrders) {
            if (stored.code == integer(body, "code")) {
                order = stored;
            }
        }
        boolean[] rights = order == null ? null : rights(user, order.supply);
        if (rights == null || !rights[1]) {
            return Reply.error(404, "No existe el pedido " + integer(body, "code"));
        }
        if (order.status != STATUS_PLANNED) {
            return Reply.error(409, "El pedido #" + order.code + " no está planificado");
        }
        double amount = number(str(body, "galons"));
        Date date = parse(str(body, "eta"));
        if (amount <= 0) {
            return Reply.error(400, "La cantidad no es válida");
        }
        if (date == null || date.before(daysFromToday(0))) {
            return Reply.error(400, "La fecha de entrega no es válida");
        }
        order.galons = amount;
        order.eta = format(date);
        order.status = STATUS_CONFIRMED;
        return Reply.json(map("status", true, "message", "Pedido #" + order.code + " confirmado para el " + order.eta));
    }

    /** The legacy tracking answer for an order code: a one-row array, or empty when unknown. */
    JsonArray tracking(String saleId) {
        JsonArray rows = new JsonArray();
        for (StoredOrder order : mOrders) {
            if (String.valueOf(order.code).equals(saleId == null ? null : saleId.trim())) {
                JsonObject row = new JsonObject();
                row.addProperty("PedidoId", String.valueOf(order.code));
                row.addProperty("PrecioTotal", String.format(Locale.US, "%.2f", order.total()));
                row.addProperty("Hora_Entrega", str(order.supply.schedules.get(0).getAsJsonObject(), "schedule_desc"));
                row.addProperty("Fecha_Pedido", order.requestedDate);
                row.addProperty("Fecha_Entrega", order.eta);
                row.addProperty("Estado", order.status == 5 ? "En_Destino" : order.status == 6 || order.status == 7 ? "Realizado" : "Programado");
                row.addProperty("Destino", order.supply.address);
                row.addProperty("CantidadGLP", plain(order.galons));
                rows.add(row);
            }
        }
        return rows;
    }

    // Payments

    private Reply dueBalance(User user) {
        List<Object> own = new ArrayList<>();
        for (SupplyPoint supply : ownSupplies(user)) {
            own.add(dueBalance(supply));
        }
        List<Object> clients = new ArrayList<>();
        for (Delegation delegation : delegationsOf(user)) {
            for (Map.Entry<String, boolean[]> right : delegation.rights.entrySet()) {
                if (right.getValue()[0]) {
                    clients.add(dueBalance(supply(right.getKey())));
                }
            }
        }
        return Reply.json(map("own", own, "clients", clients));
    }

    private Map<String, Object> dueBalance(SupplyPoint supply) {
        return map("code", Integer.parseInt(supply.code),
                "balance", balance(supply),
                "client_code", supply.owner.clientCode,
                "client_name", supply.owner.fullName(),
                "supply_code", supply.code,
                "supply_name", supply.name);
    }

    private double balance(SupplyPoint supply) {
        double balance = -supply.paid;
        for (StoredOrder order : mOrders) {
            if (order.supply == supply && order.status != STATUS_PLANNED) {
                balance += order.total();
            }
        }
        return Math.round(balance * 100) / 100.0;
    }

    private Reply creditCards(User user) {
        List<Object> cards = new ArrayList<>();
        for (Card card : mCards) {
            if (card.owner == user) {
                cards.add(map("code", card.code, "card_number", card.number, "type", card.type,
                        "expire_month", card.expireMonth, "expire_year", card.expireYear));
            }
        }
        return Reply.json(cards);
    }

    private Reply createCreditCard(User user, JsonObject body) {
        String digits = orElse(str(body, "card_number"), "").replaceAll("[ -]", "");
        int month = (int) number(str(body, "expire_month"));
        if (!digits.matches("\\d{13,19}")) {
            return Reply.status(false, "El número de tarjeta no es válido");
        }
        if (month < 1 || month > 12 || str(body, "expire_year") == null) {
            return Reply.status(false, "La fecha de vencimiento no es válida");
        }
        Card card = new Card();
        card.code = mNextCardCode++;
        card.owner = user;
        card.number = "**** **** **** " + digits.substring(digits.length() - 4);
        card.type = digits.startsWith("4") ? "VISA" : digits.startsWith("5") ? "MASTERCARD"
                : digits.startsWith("34") || digits.startsWith("37") ? "AMEX" : "OTRA";
        card.expireMonth = str(body, "expire_month");
        card.expireYear = str(body, "expire_year");
        mCards.add(card);
        return Reply.status(true, "Tarjeta " + card.number + " agregada");
    }

    private Reply deleteCreditCard(User user, String code) {
        for (Iterator<Card> cards = mCards.iterator(); cards.hasNext(); ) {
            Card card = cards.next();
            if (card.owner == user && String.valueOf(card.code).equals(code)) {
                cards.remove();
                return Reply.status(true, "Tarjeta " + card.number + " eliminada");
            }
        }
        return Reply.status(false, "No existe la tarjeta " + code);
    }

    private Reply createPayment(User user, JsonObject body) {
        SupplyPoint supply = supply(str(body, "supply_code"));
        boolean[] rights = supply == null ? null : rights(user, supply);
        Card card = null;
        for (Card stored : mCards) {
            if (stored.owner == user && String.valueOf(stored.code).equals(str(body, "credit_card_code"))) {
                card = stored;
            }
        }
        double amount = number(str(body, "amount"));
        if (rights == null || !rights[0]) {
            return Reply.status(false, "No puede pagar este punto de suministro");
        }
        if (card == null) {
            return Reply.status(false, "Seleccione una de sus tarjetas");
        }
        if (amount <= 0) {
            return Reply.status(false, "El monto debe ser mayor que cero");
        }
        if (amount > balance(supply) + 0.005) {
            return Reply.status(false, String.format(Locale.US, "El monto excede el balance pendiente (RD$ %.2f)", balance(supply)));
        }
        supply.paid += amount;
        return Reply.status(true, "Pago aplicado. Número de autorización: " + mNextAuthorization++);
    }

    // Delegates

    private Reply requestAccess(User user, JsonObject body) {
        String clientCode = str(body, "client_code");
        User client = clientCode == null ? null : userByClientCode(clientCode);
        if (client == null) {
            return Reply.error(404, "No existe un cliente con el código " + clientCode);
        }
        if (client == user) {
            return Reply.error(400, "No puede solicitar acceso a su propia cuenta");
        }
        if (delegation(client, user.id) != null) {
            return Reply.error(409, "Ya tiene una solicitud o acceso a la cuenta " + client.clientCode);
        }
        Delegation delegation = new Delegation();
        delegation.owner = client;
        delegation.delegate = user;
        mDelegations.add(delegation);
        return Reply.status(true, "Solicitud de acceso enviada a " + client.fullName());
    }

    private Reply pendingDelegations(User user) {
        List<Object> pending = new ArrayList<>();
        for (Delegation delegation : mDelegations) {
            if (delegation.owner == user && delegation.pending) {
                pending.add(map("code", delegation.delegate.id,
                        "delegate_code", delegation.delegate.id,
                        "name", delegation.delegate.fullName(),
                        "email", delegation.delegate.email));
            }
        }
        return Reply.json(pending);
    }

    private Reply authorizeDelegate(User user, String delegateCode, JsonArray permissions) {
        Delegation delegation = delegation(user, delegateCode);
        if (delegation == null) {
            return Reply.status(false, "No hay ninguna solicitud de ese delegado");
        }
        for (JsonElement element : permissions) {
            JsonObject permission = element.getAsJsonObject();
            SupplyPoint supply = supply(str(permission, "supply_code"));
            if (supply == null || supply.owner != user) {
                return Reply.status(false, "El punto de suministro " + str(permission, "supply_code") + " no es suyo");
            }
            if (bool(permission, "authorize")) {
                delegation.rights.put(supply.code, new boolean[]{bool(permission, "allow_payments"), bool(permission, "allow_orders")});
            } else {
                delegation.rights.remove(supply.code);
            }
        }
        if (delegation.pending) {
            delegation.pending = false;
            delegation.active = true;
        }
        return Reply.status(true, "Permisos de " + delegation.delegate.fullName() + " guardados");
    }

    private Reply rejectDelegate(User user, String delegateCode) {
        Delegation delegation = delegation(user, delegateCode);
        if (delegation == null) {
            return Reply.status(false, "No hay ninguna solicitud de ese delegado");
        }
        mDelegations.remove(delegation);
        return Reply.status(true, "Solicitud de " + delegation.delegate.fullName() + " rechazada");
    }

    private Reply delegates(User user) {
        List<Object> delegates = new ArrayList<>();
        for (Delegation delegation : mDelegations) {
            if (delegation.owner == user && !delegation.pending) {
                List<Object> supplies = new ArrayList<>();
                for (Map.Entry<String, boolean[]> right : delegation.rights.entrySet()) {
                    SupplyPoint supply = supply(right.getKey());
                    supplies.add(map("supply_code", supply.code,
                            "supply_name", supply.name,
                            "supply_address", supply.address,
                            "is_active", true,
                            "allow_payments", right.getValue()[0],
                            "allow_orders", right.getValue()[1]));
                }
                delegates.add(map("delegate_code", delegation.delegate.id,
                        "delegate_name", delegation.delegate.fullName(),
                        "is_active", delegation.active,
                        "supplies", supplies));
            }
        }
        return Reply.json(delegates);
    }

    private Reply changeDelegateStatus(User user, JsonObject body) {
        Delegation delegation = delegation(user, str(body, "delegate_code"));
        if (delegation == null || delegation.pending || !body.has("activate") || body.get("activate").isJsonNull()) {
            return Reply.status(false, "No existe ese delegado");
        }
        delegation.active = body.get("activate").getAsBoolean();
        return Reply.status(true, delegation.delegate.fullName() + (delegation.active ? " activado" : " desactivado"));
    }

    // Sectors and push

    private Reply sectors(String search) {
        JsonArray found = new JsonArray();
        for (JsonElement sector : mSectors) {
            String text = str(sector.getAsJsonObject(), "sector_name") + " " + str(sector.getAsJsonObject(), "city_name");
            if (search == null || plainText(text).contains(plainText(search.trim()))) {
                found.add(sector);
            }
        }
        return Reply.json(found);
    }

    private Reply updateDeviceToken(User user, JsonObject body) {
        String arn = str(body, "endpoint_arn");
        if (arn == null) {
            return Reply.error(400, "Falta endpoint_arn");
        }
        user.endpointArns.add(arn);
        return Reply.status(true, "Dispositivo registrado");
    }

    private Reply removeDeviceToken(User user, String arn) {
        if (!user.endpointArns.remove(arn)) {
            return Reply.status(false, "Ese dispositivo no estaba registrado");
        }
        return Reply.status(true, "Dispositivo eliminado");
    }

    // Look-ups

    private User userByEmail(String email) {
        for (User user : mUsers) {
            if (email != null && user.email.equalsIgnoreCase(email.trim())) {
                return user;
            }
        }
        return null;
    }

    private User userByGoogleUid(String googleUid) {
        for (User user : mUsers) {
            if (googleUid.equals(user.googleUid)) {
                return user;
            }
        }
        return null;
    }

    private User userByClientCode(String clientCode) {
        for (User user : mUsers) {
            if (clientCode.trim().equalsIgnoreCase(user.clientCode)) {
                return user;
            }
        }
        return null;
    }

    private SupplyPoint supply(String code) {
        for (SupplyPoint supply : mSupplies) {
            if (supply.code.equals(code)) {
                return supply;
            }
        }
        return null;
    }

    private List<SupplyPoint> ownSupplies(User user) {
        List<SupplyPoint> own = new ArrayList<>();
        for (SupplyPoint supply : mSupplies) {
            if (supply.owner == user) {
                own.add(supply);
            }
        }
        return own;
    }

    /** The active delegations in which the user is the delegate. */
    private List<Delegation> delegationsOf(User user) {
        List<Delegation> delegations = new ArrayList<>();
        for (Delegation delegation : mDelegations) {
            if (delegation.delegate == user && delegation.active) {
                delegations.add(delegation);
            }
        }
        return delegations;
    }

    private Delegation delegation(User owner, String delegateCode) {
        for (Delegation delegation : mDelegations) {
            if (delegation.owner == owner && delegation.delegate.id.equals(delegateCode)) {
                return delegation;
            }
        }
        return null;
    }

    /** {allow_payments, allow_orders} of the user on the supply, or null when it is not visible. */
    private boolean[] rights(User user, SupplyPoint supply) {
        if (supply.owner == user) {
            return new boolean[]{true, true};
        }
        for (Delegation delegation : delegationsOf(user)) {
            if (delegation.rights.containsKey(supply.code)) {
                return delegation.rights.get(supply.code);
            }
        }
        return null;
    }

    private JsonObject item(int code) {
        for (JsonElement item : mPurchaseItems) {
            if (item.getAsJsonObject().get("code").getAsInt() == code) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject question(int code) {
        for (JsonElement question : mQuestions) {
            if (question.getAsJsonObject().get("code").getAsInt() == code) {
                return question.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject sector(int code) {
        for (JsonElement sector : mSectors) {
            if (sector.getAsJsonObject().get("sector_code").getAsInt() == code) {
                return sector.getAsJsonObject();
            }
        }
        return null;
    }

    /** "street number, sector, city", leaving out the parts the user has not given. */
    private String address(User user) {
        JsonObject sector = sector(user.addressSector);
        List<String> parts = new ArrayList<>();
        String street = (orElse(user.addressStreet, "") + " " + orElse(user.addressNumber, "")).trim();
        if (!street.isEmpty()) {
            parts.add(street);
        }
        if (sector != null) {
            parts.add(str(sector, "sector_name"));
            parts.add(str(sector, "city_name"));
        }
        return parts.isEmpty() ? "Santo Domingo" : String.join(", ", parts);
    }

    // Values

    private static JsonObject json(byte[] body) {
        JsonElement element = new JsonParser().parse(text(body));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static String text(byte[] body) {
        return new String(body, StandardCharsets.UTF_8);
    }

    /** A string value, or null when the key is missing, null or blank. Numbers come as text. */
    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull() || value.getAsString().trim().isEmpty()) {
            return null;
        }
        return value.getAsString();
    }

    private static int integer(JsonObject object, String key) {
        return (int) number(str(object, key));
    }

    private static boolean bool(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value != null && !value.isJsonNull() && value.getAsBoolean();
    }

    /** A number from text, 0 when it is missing or not a number. */
    private static double number(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static String orElse(String value, String other) {
        return value != null ? value : other;
    }

    /** 40.0 as "40", 12.5 as "12.5". */
    private static String plain(double value) {
        return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
    }

    private static String plainText(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    private static Date daysFromToday(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    private static String format(Date date) {
        return new SimpleDateFormat(DATE_FORMAT, Locale.US).format(date);
    }

    /** A dd-MM-yyyy date, or null when the text is not one. */
    private static Date parse(String text) {
        SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT, Locale.US);
        format.setLenient(false);
        try {
            return text == null ? null : format.parse(text.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** Alternating keys and values. */
    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    // State

    private static class User {
        String id;
        String email;
        String password;
        String googleUid;
        String clientCode;
        String name;
        String lastName;
        String identityNumber;
        String mobilePhone;
        String officePhone;
        String officePhoneExt;
        String homePhone;
        String addressStreet;
        String addressNumber;
        String addressReference;
        int addressSector;
        int addressCity;
        String profilePicture;
        /** Security question code to answer, in the order given at registration. */
        final Map<Integer, String> answers = new LinkedHashMap<>();
        final Set<String> endpointArns = new LinkedHashSet<>();

        String fullName() {
            return (orElse(name, "") + " " + orElse(lastName, "")).trim();
        }
    }

    private static class SupplyPoint {
        String code;
        User owner;
        String name;
        String address;
        String paymentType;
        double capacity;
        int fullTankCapacity;
        double averageDailyConsumption;
        String availablePoints;
        JsonArray schedules;
        double paid;
    }

    private static class StoredOrder {
        int code;
        SupplyPoint supply;
        JsonObject item;
        double galons;
        String eta;
        int status;
        String requestedDate;

        double total() {
            return item.get("price").getAsDouble() * galons;
        }
    }

    private static class Card {
        int code;
        User owner;
        String number;
        String type;
        String expireMonth;
        String expireYear;
    }

    /** A client's (owner's) grant to a delegate, pending until the owner authorises it. */
    private static class Delegation {
        User owner;
        User delegate;
        boolean pending = true;
        boolean active;
        /** Supply code to {allow_payments, allow_orders}, for the authorised supplies. */
        final Map<String, boolean[]> rights = new LinkedHashMap<>();
    }

    /** One part of a multipart/form-data body. */
    private static class Part {
        String contentType;
        byte[] data;

        static Part find(byte[] body, String contentType, String name) {
            int at = contentType == null ? -1 : contentType.indexOf("boundary=");
            if (at < 0) {
                return null;
            }
            String boundary = contentType.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
            byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            int start = indexOf(body, Arrays.copyOfRange(delimiter, 2, delimiter.length), 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length - 2;
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                int end = headersEnd < 0 ? -1 : indexOf(body, delimiter, headersEnd + 4);
                if (end < 0) {
                    return null;
                }
                String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
                if (headers.contains("name=\"" + name + "\"")) {
                    Part part = new Part();
                    for (String line : headers.split("\r\n")) {
                        if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) {
                            part.contentType = line.substring("content-type:".length()).trim();
                        }
                    }
                    part.data = Arrays.copyOfRange(body, headersEnd + 4, end);
                    return part;
                }
                start = end + 2;
            }
            return null;
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                int j = 0;
                while (j < pattern.length && data[i + j] == pattern[j]) {
                    j++;
                }
                if (j == pattern.length) {
                    return i;
                }
            }
            return -1;
        }
    }

    /** A response: status code, content type and body bytes. */
    static class Reply {
        final int code;
        final String contentType;
        final byte[] body;

        Reply(int code, String contentType, byte[] body) {
            this.code = code;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply json(int code, Object value) {
            return new Reply(code, "application/json; charset=utf-8",
                    StandInServer.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
        }

        /** A business answer: 200 {"status", "message"}. */
        static Reply status(boolean status, String message) {
            return json(map("status", status, "message", message));
        }

        static Reply error(int code, String message) {
            return json(code, map("error", message));
        }
    }
}
