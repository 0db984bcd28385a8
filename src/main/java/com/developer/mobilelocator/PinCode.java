/*
 * Builds two-way lookups between city names and PIN codes, plus a PIN-to-state table, from one
 * packed string of city, PIN and state tokens. The constructor is the only writer: it splits the
 * string on whitespace, reads the tokens three at a time, and fills the three tables and the
 * ordered city array. Afterwards getPinCode and getCity only read the tables, and they answer the
 * literal NOTFOUND on a miss.
 */
package com.developer.mobilelocator;

import java.util.Hashtable;
import java.util.StringTokenizer;

//STORES THE PIN CODES OF CITIES WITH THEIR STATES

public class PinCode {
    // "city pin state" triples; a space inside a name is written as '-'.
    static String pinCodes = "AGRA 282001 UTTAR-PRADESH AHMEDABAD 380001 GUJARAT ALLAHABAD 211001 UTTAR-PRADESH " +
            "AMRITSAR 143001 PUNJAB AURANGABAD 431001 MAHARASHTRA BANGALORE 560001 KARNATAKA BHOPAL 462001 MADHYA-PRADESH " +
            "BHUBANESWAR 751001 ODISHA CHANDIGARH 160017 CHANDIGARH CHENNAI 600001 TAMIL-NADU COIMBATORE 641001 TAMIL-NADU " +
            "DEHRADUN 248001 UTTARAKHAND FARIDABAD 121001 HARYANA GURGAON 122001 HARYANA GUWAHATI 781001 ASSAM " +
            "GWALIOR 474001 MADHYA-PRADESH HYDERABAD 500001 TELANGANA INDORE 452001 MADHYA-PRADESH JABALPUR 482001 MADHYA-PRADESH " +
            "JAIPUR 302001 RAJASTHAN JAMMU 180001 JAMMU-AND-KASHMIR JODHPUR 342001 RAJASTHAN KANPUR 208001 UTTAR-PRADESH " +
            "KOCHI 682001 KERALA KOLKATA 700001 WEST-BENGAL LUCKNOW 226001 UTTAR-PRADESH LUDHIANA 141001 PUNJAB " +
            "MADURAI 625001 TAMIL-NADU MANGALORE 575001 KARNATAKA MEERUT 250001 UTTAR-PRADESH MUMBAI 400001 MAHARASHTRA " +
            "MYSORE 570001 KARNATAKA NAGPUR 440001 MAHARASHTRA NASHIK 422001 MAHARASHTRA NEW-DELHI 110001 DELHI " +
            "PANAJI 403001 GOA PATNA 800001 BIHAR PUNE 411001 MAHARASHTRA RAIPUR 492001 CHHATTISGARH RAJKOT 360001 GUJARAT " +
            "RANCHI 834001 JHARKHAND SHIMLA 171001 HIMACHAL-PRADESH SRINAGAR 190001 JAMMU-AND-KASHMIR SURAT 395003 GUJARAT " +
            "THIRUVANANTHAPURAM 695001 KERALA UDAIPUR 313001 RAJASTHAN VADODARA 390001 GUJARAT VARANASI 221001 UTTAR-PRADESH " +
            "VIJAYAWADA 520001 ANDHRA-PRADESH VISAKHAPATNAM 530001 ANDHRA-PRADESH ";
    /**
     * Keyed by the uppercase city name, so AGRA gives 282001; a repeated city would keep only its
     * last PIN.
     */
    Hashtable<String, String> pinHashTable = new Hashtable<String, String>();
    Hashtable<String, String> cityHashTable = new Hashtable<String, String>();
    /**
     * Keyed by PIN like cityHashTable, so a city's state is found through its PIN.
     */
    Hashtable<String, String> stateHashTable = new Hashtable<String, String>();
    String[] cityList;

    public PinCode() {
        StringTokenizer tokenizer = new StringTokenizer(pinCodes);
        // Each row takes three tokens, and integer division drops a trailing incomplete row, so
        // 151 tokens still give 50 rows.
        cityList = new String[tokenizer.countTokens() / 3];
        for (int counter = 0; counter < cityList.length; counter++) {
            String city = tokenizer.nextToken();
            String pin = tokenizer.nextToken();
            pinHashTable.put(city, pin);
            cityHashTable.put(pin, city);
            stateHashTable.put(pin, tokenizer.nextToken());
            cityList[counter] = city;
        }
    }

    public String getCity(String pin) {
        // Hashtable rejects a null key, so a null pin throws instead of giving NOTFOUND.
        return cityHashTable.containsKey(pin) ? cityHashTable.get(pin) : "NOTFOUND";
    }

    // The name comes as typed, so it is uppercased to match the stored names.
    public String getPinCode(String city) {
        // Only case is matched here: "pune" finds 411001, but "new delhi" typed with a space
        // misses the stored NEW-DELHI.
        city = city.toUpperCase();
        return pinHashTable.containsKey(city) ? pinHashTable.get(city) : "NOTFOUND";
    }
}
