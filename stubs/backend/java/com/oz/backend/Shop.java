// Stands in for the app's server: packages, orders, purchases, vouchers, cash-on-delivery requests and institute seat booking.
package com.oz.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import static com.oz.backend.Store.*;

class Shop extends StubServer.Api {

    Shop(Store db) {
        super(db);
    }

    @Override
    JsonObject handle(String route, StubServer.Req r) {
        JsonObject u = r.user;
        switch (route) {
            case "GET packages":
                JsonArray list = new JsonArray();
                for (JsonObject p : db.rows("packages")) list.add(pack(p));
                if (list.size() == 0) throw noData();
                return env("", list, null);
            case "POST packages": // the package offered for a context (home, learn, oldquestion or a 402 source)
                JsonObject offer = null;
                for (String context : new String[]{r.f("type"), "default"})
                    for (JsonObject p : db.rows("packages"))
                        if (offer == null && context != null && p.getAsJsonArray("contexts").toString().contains("\"" + context.trim() + "\""))
                            offer = p;
                if (offer == null) throw noData();
                return env("", pack(offer), null);
            case "POST confirm":
                return confirm(r);
            case "POST purchase":
                return purchase(r);
            case "POST voucher":
                return voucher(r);
            case "POST codrequest":
                return cashOnDelivery(r);
            case "GET mypurchase":
                List<JsonObject> mine = db.where("purchases", "user", s(u, "id"));
                mine.sort(Comparator.comparingLong(p -> -l(p, "at")));
                JsonArray items = new JsonArray();
                for (JsonObject p : mine) items.add(item(p));
                return env("", items, null);
            case "GET institute":
                JsonArray institutes = new JsonArray();
                for (JsonObject i : db.rows("institutes"))
                    institutes.add(o("id", s(i, "id"), "name", s(i, "name"), "address", s(i, "address"), "contact", s(i, "contact"),
                            "website", s(i, "website"), "seats", "" + seatsLeft(i), "time", s(i, "time"), "fee", s(i, "fee"),
                            "offer", s(i, "offer"), "image", db.url(s(i, "image")), "imageurl", db.url(s(i, "image")),
                            "bookingprice", s(i, "bookingprice"), "productname", s(i, "productname")));
                if (institutes.size() == 0) throw noData();
                return env("", institutes, null);
        }
        return null;
    }

    private JsonObject pack(JsonObject p) {
        JsonArray methods = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("paymethods")) {
            JsonObject m = e.getAsJsonObject();
            methods.add(o("method", s(m, "method"), "title", s(m, "title"), "discount", s(m, "discount"),
                    "productid", s(m, "productid"), "note", s(m, "note")));
        }
        return o("packagecode", s(p, "code"), "packagename", s(p, "name"), "packagetype", s(p, "type"), "packagedays", s(p, "days"),
                "amount", s(p, "amount"), "description", s(p, "description"), "price", s(p, "price"),
                "singledescription", s(p, "singledescription"), "terms", s(p, "terms"), "paymethod", methods);
    }

    private JsonObject item(JsonObject purchase) {
        JsonObject p = db.pkg(s(purchase, "package"));
        JsonArray vouchers = new JsonArray();
        for (JsonObject v : db.where("vouchers", "purchase", s(purchase, "id")))
            vouchers.add(o("vouchercode", s(v, "code"), "useddate", v.has("usedby") ? date(l(v, "at")) : "", "isused", v.has("usedby")));
        return o("amount", s(purchase, "amount"), "purchasedfrom", s(purchase, "method"), "purchaseddate", date(l(purchase, "at")),
                "packagename", p == null ? s(purchase, "packagename") : s(p, "name"), "vouchers", vouchers.size() == 0 ? null : vouchers);
    }

    private int seatsLeft(JsonObject institute) {
        return (int) l(institute, "seats") - db.where("bookings", "institute", s(institute, "id")).size();
    }

    private JsonObject method(JsonObject p, String method) {
        for (JsonElement e : p.getAsJsonArray("paymethods"))
            if (s(e.getAsJsonObject(), "method").equalsIgnoreCase(method)) return e.getAsJsonObject();
        throw fail("This payment method is not available for " + s(p, "name"));
    }

    private JsonObject pkg(String code) {
        JsonObject p = db.pkg(code);
        if (p == null) throw fail("Unknown package");
        return p;
    }

    /** Creates a pending order and answers its reference; the price is the server's, not the app's. */
    private JsonObject confirm(StubServer.Req r) {
        String method = r.t("requestfrom").toLowerCase(Locale.ROOT), ref;
        do ref = "TXN" + db.code(10); while (db.first("orders", "ref", ref) != null);
        if (r.f("name") != null || r.f("mobileno") != null) { // a seat booking: packagecode is the institute id
            JsonObject i = db.byId("institutes", r.f("packagecode"));
            if (i == null) throw fail("Unknown institute");
            if (empty(r.f("name")) || empty(r.f("mobileno"))) throw fail("Please enter your name and mobile number");
            if (seatsLeft(i) <= 0) throw fail("No seats are left at " + s(i, "name"));
            if (!method.equals("esewa")) throw fail("Seats can be booked with eSewa only");
            db.insert("orders", o("ref", ref, "user", r.user.get("id"), "kind", "booking", "item", i.get("id"), "method", method,
                    "amount", s(i, "bookingprice"), "name", r.f("name").trim(), "mobileno", r.f("mobileno").trim(), "status", "pending"));
        } else {
            JsonObject p = pkg(r.f("packagecode")), m = method(p, method);
            db.insert("orders", o("ref", ref, "user", r.user.get("id"), "kind", "package", "item", s(p, "code"), "method", method,
                    "amount", "" + (l(p, "amount") - l(m, "discount")), "context", r.f("type"), "status", "pending"));
        }
        return env("Order created", ref, null);
    }

    /**
     * The gateway's proof (token) settles the order named by txncode, once a test's own call has made it valid
     * (StubServer.acceptPayment); any other token leaves the order pending. The answer is the user's permission rows.
     */
    private JsonObject purchase(StubServer.Req r) {
        JsonObject order = db.first("orders", "ref", r.t("txncode"));
        if (order == null || !s(order, "user").equals(s(r.user, "id"))) throw fail("Invalid transaction");
        if (!"pending".equals(s(order, "status"))) throw fail("This transaction is already complete");
        if (!s(order, "method").equalsIgnoreCase(r.t("requestfrom")) || s(order, "method").equals("cod"))
            throw fail("The payment method does not match the order");
        if (!db.payments.remove(r.f("token"))) throw fail("The payment could not be verified");
        order.addProperty("status", "paid");
        order.addProperty("token", r.f("token"));
        String message;
        if (s(order, "kind").equals("booking")) {
            JsonObject i = db.byId("institutes", s(order, "item"));
            JsonObject bought = db.insert("purchases", o("user", r.user.get("id"), "packagename", s(i, "productname"),
                    "amount", s(order, "amount"), "method", s(order, "method")));
            db.insert("bookings", o("user", r.user.get("id"), "institute", i.get("id"), "order", s(order, "ref"),
                    "name", s(order, "name"), "mobileno", s(order, "mobileno"), "purchase", bought.get("id")));
            message = "Your seat at " + s(i, "name") + " is booked";
        } else {
            message = "Thank you! " + grant(r.user, db.pkg(s(order, "item")), s(order, "method"), s(order, "amount"));
        }
        return env(message, db.subRows(r.user), null);
    }

    private JsonObject voucher(StubServer.Req r) {
        String code = r.t("vouchercode").toUpperCase(Locale.ROOT);
        JsonObject v = db.first("vouchers", "code", code);
        if (v == null) throw fail("Invalid voucher code");
        if (v.has("usedby")) throw fail("This voucher has already been used");
        v.add("usedby", r.user.get("id"));
        v.addProperty("at", now());
        return env("Voucher applied. " + grant(r.user, db.pkg(s(v, "package")), "voucher", "0"), db.subRows(r.user), null);
    }

    /** Extends (or starts) the package on each of its subjects, records the purchase and makes its vouchers. */
    private String grant(JsonObject u, JsonObject p, String method, String amount) {
        long until = 0;
        for (JsonElement subject : p.getAsJsonArray("subjects")) {
            JsonObject row = db.first("subs", "user", s(u, "id"), "subject", subject.getAsString());
            if (row == null) db.table("subs").add(row = o("user", u.get("id"), "subject", subject));
            until = Math.max(now(), l(row, "expiry")) + l(p, "days") * DAY;
            row.addProperty("package", s(p, "code"));
            row.addProperty("expiry", until);
        }
        JsonObject bought = db.insert("purchases", o("user", u.get("id"), "package", s(p, "code"), "amount", amount, "method", method));
        for (int i = 0; !method.equals("voucher") && i < l(p, "vouchers"); i++) {
            String code;
            do code = db.code(8); while (db.first("vouchers", "code", code) != null);
            db.table("vouchers").add(o("code", code, "package", s(p, "code"), "purchase", bought.get("id")));
        }
        return "Your " + s(p, "name") + " package is active until " + date(until) + ".";
    }

    /** Recorded for an operator to deliver and collect; it grants nothing by itself. */
    private JsonObject cashOnDelivery(StubServer.Req r) {
        if (empty(r.f("name")) || empty(r.f("phoneno")) || empty(r.f("address"))) throw fail("Please fill in your name, phone number and address");
        JsonObject p = pkg(r.f("packagecode"));
        method(p, "cod");
        JsonObject req = db.insert("codrequests", o("user", r.user.get("id"), "name", r.f("name").trim(), "phoneno", r.f("phoneno").trim(),
                "address", r.f("address").trim(), "package", s(p, "code"), "amount", s(p, "amount"), "status", "pending"));
        return env("Your order has been placed. We will call you at " + s(req, "phoneno") + " to deliver the " + s(p, "name")
                + " package (Rs. " + s(p, "amount") + ").", "COD" + s(req, "id"), null);
    }
}
