package com.developer.mobilelocator;

/**
 * The mobile number series tables: each series of four first digits with its provider id and
 * telecom circle id, the providers and the circles. A sample of the series, a few for each
 * provider and circle.
 */
public class SeriesList {

    // "series providerId locationId" triples, separated by whitespace.
    static String phoneNumber =
            "9810 AT DL 9811 VF DL 9818 AT DL 9868 DP DL 9891 ID DL 9312 RC DL 9212 TI DL 9136 MT DL " +
            "9820 VF MU 9821 LM MU 9869 DP MU 9892 AT MU 9833 VF MU 9029 TD MU 9223 TI MU 7977 RJ MU " +
            "9830 VF KO 9831 AT KO 9836 VF KO 9433 CG KO 9163 MT KO " +
            "9840 AT CH 9841 AC CH 9444 CG CH 9884 VF CH " +
            "9844 SP KA 9845 AT KA 9448 CG KA 9880 VF KA 9019 VG KA " +
            "9848 ID AP 9849 AT AP 9440 CG AP 9885 VF AP 9030 TD AP " +
            "9846 ID KL 9847 VF KL 9447 CG KL 9895 AT KL " +
            "9824 ID GJ 9825 VF GJ 9426 CG GJ 9898 AT GJ 9099 VD GJ " +
            "9822 ID MH 9823 VF MH 9890 AT MH 9422 CG MH 9028 TD MH 9175 T24 MH " +
            "9814 SP PB 9815 AT PB 9417 CG PB 9888 VF PB 9256 PG PB " +
            "9812 ID HR 9813 VF HR 9416 CG HR 9896 AT HR 9050 ET HR " +
            "9415 CG UE 9839 VF UE 9919 AT UE 9936 ID UE 9044 UN UE 9454 CC UE " +
            "9412 CG UW 9837 ID UW 9897 AT UW 9045 UN UW 7417 TN UW " +
            "9414 CG RA 9829 AT RA 9828 VF RA 9214 RC RA " +
            "9425 CG MP 9826 ID MP 9827 RG MP 9893 AT MP 7000 RJ MP 9039 VC MP " +
            "9431 CG BR 9835 RG BR 9934 AT BR 7004 RJ BR 9031 DC BR 9162 SR BR " +
            "9437 CG OR 9861 RG OR 9937 AT OR 9090 ST OR " +
            "9435 CG AS 9854 RG AS 9957 AT AS " +
            "9436 CG NE 9856 RG NE 9862 AT NE " +
            "9418 CG HP 9816 RG HP 9817 AT HP 9218 ST HP " +
            "9419 CG JK 9906 AT JK 9797 AT JK " +
            "9442 CG TN 9842 AC TN 9843 VF TN 9894 AT TN " +
            "9434 CG WB 9832 RG WB 9932 AT WB 9735 VF WB ";

    // {providerId, provider name, operating company}
    static String[][] netWorkProvider = {
            {"ID", "Idea", "Idea Cellular Ltd"},
            {"AT", "Airtel", "Bharti Airtel Ltd"},
            {"CC", "BSNL CDMA", "Bharat Sanchar Nigam Ltd"},
            {"CG", "BSNL CellOne", "Bharat Sanchar Nigam Ltd"},
            {"DC", "Datacom", "Datacom Solutions Pvt Ltd"},
            {"DP", "MTNL Dolphin", "Mahanagar Telephone Nigam Ltd"},
            {"ET", "Etisalat", "Etisalat DB Telecom Pvt Ltd"},
            {"LM", "Loop Mobile", "Loop Mobile India Ltd"},
            {"MT", "MTS", "Sistema Shyam TeleServices Ltd"},
            {"PG", "Ping", "HFCL Infotel Ltd"},
            {"RC", "Reliance CDMA", "Reliance Communications Ltd"},
            {"RG", "Reliance GSM", "Reliance Communications Ltd"},
            {"SP", "Spice", "Spice Communications Ltd"},
            {"ST", "S Tel", "S Tel Pvt Ltd"},
            {"T24", "T24 Mobile", "Tata Teleservices Ltd"},
            {"TD", "Tata Docomo", "Tata Teleservices Ltd"},
            {"TI", "Tata Indicom", "Tata Teleservices Ltd"},
            {"UN", "Uninor", "Unitech Wireless Pvt Ltd"},
            {"VC", "Virgin Mobile CDMA", "Tata Teleservices Ltd"},
            {"VG", "Virgin Mobile GSM", "Tata Teleservices Ltd"},
            {"VF", "Vodafone", "Vodafone India Ltd"},
            {"AC", "Aircel", "Aircel Ltd"},
            {"VD", "Videocon", "Videocon Telecommunications Ltd"},
            {"TN", "Telenor", "Telenor India Communications Pvt Ltd"},
            {"RJ", "Jio", "Reliance Jio Infocomm Ltd"},
            {"SR", "Subrin", "Subrin"}
    };

    // {locationId, location name, latitude, longitude}
    static String[][] location = {
            {"DL", "Delhi Metro", "28.6139", "77.2090"},
            {"MU", "Mumbai Metro", "19.0760", "72.8777"},
            {"KO", "Kolkata Metro", "22.5726", "88.3639"},
            {"CH", "Chennai Metro", "13.0827", "80.2707"},
            {"KA", "Karnataka", "12.9716", "77.5946"},
            {"AP", "Andhra Pradesh", "17.3850", "78.4867"},
            {"KL", "Kerala", "8.5241", "76.9366"},
            {"GJ", "Gujarat", "23.0225", "72.5714"},
            {"MH", "Maharashtra and Goa", "18.5204", "73.8567"},
            {"PB", "Punjab", "30.7333", "76.7794"},
            {"HR", "Haryana", "29.0588", "76.0856"},
            {"UE", "Uttar Pradesh (East)", "26.8467", "80.9462"},
            {"UW", "Uttar Pradesh (West)", "28.9845", "77.7064"},
            {"RA", "Rajasthan", "26.9124", "75.7873"},
            {"MP", "Madhya Pradesh and Chhattisgarh", "23.2599", "77.4126"},
            {"BR", "Bihar and Jharkhand", "25.5941", "85.1376"},
            {"OR", "Orissa", "20.2961", "85.8245"},
            {"AS", "Assam", "26.1445", "91.7362"},
            {"NE", "North East", "25.5788", "91.8933"},
            {"HP", "Himachal Pradesh", "31.1048", "77.1734"},
            {"JK", "Jammu and Kashmir", "34.0837", "74.7973"},
            {"TN", "Tamil Nadu", "9.9252", "78.1198"},
            {"WB", "West Bengal and Andaman Nicobar", "26.7271", "88.3953"}
    };

    // The short area name of each row of location, index for index.
    static String[] trimmedLoactions = {"Delhi", "Mumbai", "Kolkata", "Chennai", "Karnataka", "Andhra Pradesh",
            "Kerala", "Gujarat", "Maharashtra", "Punjab", "Haryana", "UP East", "UP West", "Rajasthan",
            "Madhya Pradesh", "Bihar", "Orissa", "Assam", "North East", "Himachal Pradesh", "Jammu and Kashmir",
            "Tamil Nadu", "West Bengal"};
}
