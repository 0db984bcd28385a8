/*
 * Holds city names and their dialling codes. The constructor builds them once from a packed
 * string, read two whitespace-separated tokens at a time into a city-to-code table, a code-to-city
 * table and an ordered city array. Both getters only read, and they answer "NOT FOUND" on a miss.
 */
package com.developer.mobilelocator;

import java.util.Hashtable;
import java.util.StringTokenizer;

//STORES THE STD CODES OF CITIES, WITHOUT THEIR LEADING 0

public class STDCode {
    // "city code" pairs; a space inside a name is written as '-'.
    static String stdCodes = "AGRA 562 AHMEDABAD 79 ALLAHABAD 532 AMRITSAR 183 AURANGABAD 240 BANGALORE 80 BHOPAL 755 " +
            "BHUBANESWAR 674 CHANDIGARH 172 CHENNAI 44 COIMBATORE 422 DEHRADUN 135 FARIDABAD 129 GURGAON 124 " +
            "GUWAHATI 361 GWALIOR 751 HYDERABAD 40 INDORE 731 JABALPUR 761 JAIPUR 141 JAMMU 191 JODHPUR 291 " +
            "KANPUR 512 KOCHI 484 KOLKATA 33 LUCKNOW 522 LUDHIANA 161 MADURAI 452 MANGALORE 824 MEERUT 121 " +
            "MUMBAI 22 MYSORE 821 NAGPUR 712 NASHIK 253 NEW-DELHI 11 PANAJI 832 PATNA 612 PUNE 20 RAIPUR 771 " +
            "RAJKOT 281 RANCHI 651 SHIMLA 177 SRINAGAR 194 SURAT 261 THIRUVANANTHAPURAM 471 UDAIPUR 294 " +
            "VADODARA 265 VARANASI 542 VIJAYAWADA 866 VISAKHAPATNAM 891 ";
    Hashtable<String, String> codeHashTable = new Hashtable<String, String>();
    Hashtable<String, String> cityHashTable = new Hashtable<String, String>();
    String[] cities;

    public STDCode() {
        StringTokenizer tokenizer = new StringTokenizer(stdCodes);
        // An odd token count leaves the last token unread.
        cities = new String[tokenizer.countTokens() / 2];
        for (int counter = 0; counter < cities.length; counter++) {
            String city = tokenizer.nextToken();
            String code = tokenizer.nextToken();
            codeHashTable.put(city, code);
            // Codes are keyed without a leading zero, so "080" misses while "80" gives BANGALORE;
            // removeZero strips the zero first.
            cityHashTable.put(code, city);
            cities[counter] = city;
        }
    }

    public String getCity(String code) {
        return cityHashTable.containsKey(code) ? cityHashTable.get(code) : "NOT FOUND";
    }

    public String getCode(String city) {
        // The name is used as given and is not uppercased, so "bangalore" misses the stored
        // BANGALORE.
        return codeHashTable.containsKey(city) ? codeHashTable.get(city) : "NOT FOUND";
    }
}
