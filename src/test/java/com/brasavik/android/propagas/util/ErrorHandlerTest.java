package com.brasavik.android.propagas.util;

import static org.junit.Assert.assertEquals;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;

/**
 * ErrorHandler shows the text that Error.from reads from an {"error": ...} body, and a fixed
 * message when the body is not such JSON.
 */
public class ErrorHandlerTest {

    private static final MediaType JSON = MediaType.parse("application/json");

    private final ErrorHandler mErrorHandler = new ErrorHandler(null, null);

    @Test
    public void showsTheErrorOfAnErrorBody() {
        ResponseBody body = ResponseBody.create(JSON, "{\"error\":\"Usuario o contraseña incorrectos\"}");

        assertEquals("Usuario o contraseña incorrectos", mErrorHandler.getStringError(body));
    }

    @Test
    public void fallsBackWhenTheBodyIsNotAnErrorBody() {
        ResponseBody body = ResponseBody.create(JSON, "<html>Bad Gateway</html>");

        assertEquals("Ha ocurrido un error, por favor, intente mas tarde.", mErrorHandler.getStringError(body));
    }
}
