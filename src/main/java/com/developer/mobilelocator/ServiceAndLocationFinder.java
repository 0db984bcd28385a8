package com.developer.mobilelocator;

import java.util.StringTokenizer;

/**
 * Finds the operator and area of a contact's stored number, with the tracker's own table lookups
 * and logo mapping.
 */
public class ServiceAndLocationFinder extends ActivityTracker {

    String trimmedLocation;

    public ServiceAndLocationFinder() {
        netWorkProvider = SeriesList.netWorkProvider;
        location = SeriesList.location;
    }

    // A number as stored, such as "+91 98765-43210" or "098765 43210", is looked up by its first
    // four digits once the separators and the +91 or 0 prefix are gone.
    public boolean find(String number) {
        number = SupportMethods.removePlusAndZero(number.replaceAll("[^0-9+]", ""));
        if (number.length() < 4 || number.charAt(0) < '6')
            return false;
        StringTokenizer tok = new StringTokenizer(SeriesList.phoneNumber);
        while (tok.hasMoreTokens()) {
            if (tok.nextToken().equals(number.substring(0, 4))) {
                index = getNetworkProvider(tok.nextToken());
                if (index == -1 || getLocation(tok.nextToken()) == null)
                    return false;
                networkProviderName = netWorkProvider[index][1];
                trimmedLocation = area;
                return true;
            }
        }
        return false;
    }
}
