package cn.gt.igt.library_addresspicker.contract;

import cn.gt.igt.library_addresspicker.entity.CityEntity;
import cn.gt.igt.library_addresspicker.entity.CountyEntity;
import cn.gt.igt.library_addresspicker.entity.ProvinceEntity;

/** Hears the province, city and county that the picker's OK button confirms. */
public interface OnAddressPickedListener {
    void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county);
}
