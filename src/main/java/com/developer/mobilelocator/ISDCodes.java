/*
 * Parses the shared code string into two lookup tables, name to code and code to name, plus an
 * array of names in string order, all built in the constructor; the two getters then only read the
 * tables and return "NOT FOUND" on a miss.
 */
package com.developer.mobilelocator;

import java.util.Hashtable;
import java.util.StringTokenizer;

//STORES ALL ISD CODES OF COUNTRIES

public class ISDCodes {
    static String isdCodes = ISDCodeSeries.countryCodes;
    Hashtable<String, String> countryHashTable = new Hashtable<String, String>();
    Hashtable<String, String> isdHashTable = new Hashtable<String, String>();
    String[] countries;

    public ISDCodes() {
        isdHashTable = new Hashtable<String, String>();
        countryHashTable = new Hashtable<String, String>();
        StringTokenizer tokenizer = new StringTokenizer(isdCodes);
        // Sized for at most 239 pairs; a longer table throws ArrayIndexOutOfBoundsException at the
        // counter-th store.
        countries = new String[239];
        int counter = 0;

        while (tokenizer.hasMoreTokens()) {
            String country = tokenizer.nextToken();
            String isdCode = tokenizer.nextToken();
            country = country.toUpperCase();
            isdHashTable.put(country, isdCode);
            // A repeated code overwrites the earlier name, so getCountryName("27") returns VENDA,
            // the last entry with code 27.
            countryHashTable.put(isdCode, country);
            countries[counter] = country;
            counter++;
        }
    }

    public String getCountryName(String isdcode) {
        if (countryHashTable.containsKey(isdcode)) {
            return countryHashTable.get(isdcode);
        } else {
            return "NOT FOUND";
        }
    }

    /**
     * Keys were upper-cased, so a lowercase name such as "india" returns "NOT FOUND".
     */
    public String getISDCode(String countryname) {
        if (isdHashTable.containsKey(countryname)) {
            return isdHashTable.get(countryname);
        } else {
            return "NOT FOUND";
        }
    }

}
