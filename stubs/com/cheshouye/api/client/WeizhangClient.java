// Stand-in for the violation-query SDK's client: reads the provinces from the file that the system
// property weizhang.provinces names, one a line (id,name,short name).
package com.cheshouye.api.client;

import com.cheshouye.api.client.json.ProvinceInfoJson;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class WeizhangClient {

    public static List<ProvinceInfoJson> getAllProvince() {
        List<ProvinceInfoJson> provinces = new ArrayList<>();
        try {
            for (String line : Files.readAllLines(Paths.get(System.getProperty("weizhang.provinces", "stubs/provinces.txt")))) {
                String[] fields = line.split(",");
                provinces.add(new ProvinceInfoJson(Integer.parseInt(fields[0]), fields[1], fields[2]));
            }
        } catch (IOException e) {
            return null;
        }
        return provinces;
    }
}
