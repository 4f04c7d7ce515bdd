/*
 * Checks that User.from copies each field of a Profile parsed by Gson from a JSON literal using
 * the server's snake_case keys. The literal mixes value types as the server may send them: string
 * ids, numeric codes, a boolean flag and a numeric address_sector. Each assertion pairs one key
 * with the User getter that must carry it, so a field left out of from fails here.
 */
package com.brasavik.android.propagas.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brasavik.android.propagas.data.remote.vo.Profile;
import com.google.gson.Gson;

import org.junit.Test;

/**
 * Sign-in maps the fetched profile with User::from before saving it, so every profile key must
 * reach the User row.
 */
public class UserTest {

    /**
     * Parsed through Gson into Profile, so these keys must match the names Profile maps, or the
     * fields arrive empty.
     */
    private static final String PROFILE_JSON = "{\"id\":\"42\",\"email\":\"ana@propagas.example\","
            + "\"name\":\"Ana\",\"last_name\":\"Demo\",\"identity_number\":\"001-0000001-1\","
            + "\"is_passport\":true,\"passport_country\":3,\"office_phone\":\"(809) 555-0101\","
            + "\"office_phone_ext\":\"12\",\"mobile_phone\":\"(829) 555-0150\","
            + "\"home_phone\":\"(849) 555-0102\",\"client_code\":\"10001\",\"client_type\":2,"
            + "\"address_street\":\"Calle 1\",\"address_number\":\"12\",\"address_sector\":101,"
            + "\"address_sector_name\":\"Centro\",\"address_city\":\"1\",\"address_city_name\":\"Norte\","
            + "\"address_reference\":\"Frente al parque\",\"google_uid\":\"g-1\","
            + "\"profile_picture\":\"/images/u1.png\"}";

    @Test
    public void fromCopiesEveryProfileField() {
        User user = User.from(new Gson().fromJson(PROFILE_JSON, Profile.class));

        // from leaves the local id at 0; it is not taken from the profile's id of 42.
        assertEquals(0, user.getLocalId());
        assertEquals("42", user.getId());
        assertEquals("ana@propagas.example", user.getEmail());
        assertEquals("Ana", user.getName());
        assertEquals("Demo", user.getLastName());
        assertEquals("001-0000001-1", user.getIdentityNumber());
        assertTrue(user.isIsPassport());
        // passport_country and client_type arrive as JSON numbers and stay ints on User.
        assertEquals(3, user.getPassportCountry());
        assertEquals("(809) 555-0101", user.getOfficePhone());
        assertEquals("12", user.getOfficePhoneExt());
        assertEquals("(829) 555-0150", user.getMobilePhone());
        assertEquals("(849) 555-0102", user.getHomePhone());
        assertEquals("10001", user.getClientCode());
        assertEquals(2, user.getClientType());
        assertEquals("Calle 1", user.getAddressStreet());
        assertEquals("12", user.getAddressNumber());
        // A numeric sector code arrives as the string that profile editing parses back.
        assertEquals("101", user.getAddressSector());
        assertEquals("Centro", user.getAddressSectorName());
        // address_city already arrives as the string "1", unlike the numeric sector.
        assertEquals("1", user.getAddressCity());
        assertEquals("Norte", user.getAddressCityName());
        assertEquals("Frente al parque", user.getAddressReference());
        assertEquals("g-1", user.getGoogleUid());
        assertEquals("/images/u1.png", user.getProfilePicture());
    }
}
