// Stand-in for the app's HTTP backend, which can't be had: the directory endpoints of the replacement server (the
// unit/department/title filter lists and the paged doctor lists with their filters).
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

final class DirectoryApi {

    private final Store store;

    DirectoryApi(BackendServer server) {
        store = server.store;
        server.on("filterListC", c -> Store.filters(store.hospitals));
        server.on("filterListAll", c -> Store.filters(store.hospitals));
        server.on("filterList", c -> Store.filters(store.departments));
        server.on("filterListB", c -> Store.filters(store.titles));
        server.on("filterListForHospital", c -> {
            Store.Named hospital = Store.find(store.hospitals, c.intParam("hospital_id", 0));
            return Store.filters(hospital == null ? List.of()
                    : store.departments.stream().filter(d -> hospital.department_ids.contains(d.id)).toList());
        });
        // My collection (tab 1), in the unit the app names, if any.
        server.on("doctorListAll", c -> page(c, (d, me) -> me.collected.contains(d.id)
                && d.hospital_id == c.intParam("hospital_id", d.hospital_id)));
        // Partner units: every hospital but the viewer's, unless the app names one.
        server.on("doctorListByFilter", c -> page(c, (d, me) -> c.filter("hospital_id") == null
                ? d.hospital_id != me.hospital_id : d.hospital_id == c.filter("hospital_id")));
        // Expert resources: every hospital, or the one the app names.
        server.on("doctorListByHospital", c -> page(c, (d, me) -> d.hospital_id == c.intParam("hospital_id", d.hospital_id)));
        // Own unit (tab 0): the viewer's hospital.
        server.on("doctorList", c -> page(c, (d, me) -> d.hospital_id == me.hospital_id));
    }

    /** A DoctorInfoBean: one page of the shown, approved doctors that pass where and the common filters. */
    private Object page(BackendServer.Call c, BiPredicate<Store.Doctor, Store.Doctor> where) {
        Store.Doctor me = c.doctor();
        Integer department = c.filter("department_id"), title = c.filter("title_id"),
                min = c.filter("min_count"), max = c.filter("max_count");
        List<Store.Doctor> found = new ArrayList<>();
        for (Store.Doctor d : store.doctors) {
            if (d.approved() && !"2".equals(d.is_show) && where.test(d, me)
                    && (department == null || d.department_id == department) && (title == null || d.title_id == title)
                    && (min == null || d.count >= min) && (max == null || d.count <= max)) {
                found.add(d);
            }
        }
        return c.page(found, d -> store.item(d, me));
    }
}
