/*
 * Collects the endpoint addresses for the remote services and web pages. Several of them can be
 * overridden by JVM system properties, which are read once when the class loads.
 */
package com.brasavik.android.propagas.service.http.util;

public class BackEndHelper {
    /**
     * System.getProperty returns the default when the property is unset, so the base URL comes
     * from propagas.catalog.url when that property is given.
     */
    private static final String URL_PROD = System.getProperty("propagas.catalog.url", "http://app.fuelservice.example/RestServices.svc/");
    private static final String URL_DEV = "http://203.0.113.10/RestServices.svc/";

    public static final String URI_AUTHENTICATION = "UserAuthentication.php";
    public static final String URI_MENU_OPTION_SERVICE = "/menu_options/service";

    public static final String URL_BASE = URL_PROD;
    /**
     * JsonHelper chooses the API key by exact string equality with this constant or the dev one,
     * so callers must pass this very value, not a variant with a trailing slash or an added query.
     */
    public static final String URL_GAS_PRICE_PROD = System.getProperty("propagas.prices.url", "http://app.fuelservice.example:2280/price-service/api/prices");
    public static final String URL_GAS_PRICE_DEV = "http://203.0.113.20:2280/price-service/api/prices";

    public static final String URL_BANNERS = System.getProperty("propagas.banners.url", "http://web.fuelservice.example/index.php/banners_serv/banners/format/json");

    public static final String PARAM_USER = "username";
    public static final String PARAM_PASSWORD = "password";

    public static final String SURVAY_COM_URL ="http://corp.fuelservice.example/survey/esc/e_comercial.php";
    public static final String SURVAY_RES_URL = "http://corp.fuelservice.example/survey/esc/e_residencial.php";
    public static final String SURVAY_ENV_URL = "http://corp.fuelservice.example/survey/esc/e_envasadoras.php";
    public static final String RESIDENTIAL_SERVICE_URL = "http://corp.fuelservice.example/propagas/servicio_residencial.php";
    public static final String ENTERPRISE_SERVICE_URL = "http://corp.fuelservice.example/propagas/servicio_empresarial.php";
    public static final String GROUP_URL = "https://assets.fuelservice.example/contacts/empresa.html";

    public static final String ABOUT_US_URL = "https://assets.fuelservice.example/contacts/nosotros.html";

    /**
     * These relative paths are joined to URL_BASE by plain concatenation, which relies on URL_BASE
     * ending with a slash.
     */
    public static final String URI_STATIONS = "get_estaciones/";
    /**
     * This is a full URL, not a path; CatalogServiceImpl appends the _SaleID query parameter to
     * it.
     */
    public static final String URI_TRACKING = System.getProperty("propagas.tracking.url", "http://app.fuelservice.example/InterfaceAGL_AX/RestServices.svc/AX_Get_PedidosORANGE/");
    public static final String URI_ORDERS = "History.json";
    public static final String URI_CLUB_NEWS = "Banners.json";
}
