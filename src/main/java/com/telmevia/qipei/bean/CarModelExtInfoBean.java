/*
 * Carries one flat record of vehicle attributes as mutable JavaBean properties: dimensions, engine
 * and drivetrain data, safety, comfort and multimedia equipment, colours and price. Three fields,
 * id, tid and price, are int, and every other field is a String. Each field is reached only
 * through its own public getter and setter, which copy the value in or out with no parsing,
 * validation, conversion or side effect. Fields therefore never influence one another, and setters
 * and getters may be called in any order. A fresh instance reads null for every String and 0 for
 * each int until the matching setter runs.
 */
package com.telmevia.qipei.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one, and every value must
 * arrive through setters afterwards. Because equals and hashCode are not overridden, two instances
 * holding identical values are still unequal. Such instances also hash apart as HashMap keys or
 * HashSet members. toString is not overridden either, so logging an instance prints the class name
 * and an identity hash rather than any field.
 */
public class CarModelExtInfoBean {
    /**
     * Fields are declared in ASCII order of their names, so every name starting with a capital
     * letter comes before the lowercase ones. The accessor pairs further down follow no such
     * order, so find them by name rather than by position.
     */
    private String ABS;
    /**
     * The capitalised fields keep their leading capitals in their accessor names, for example
     * getBK_distribution, so a name-based lookup must use the exact mixed case shown here.
     */
    private String BK_distribution;
    private String CD_supports_MP3;
    private String ECO_energy_saving_model;
    private String GPS;
    /**
     * HID_light, LED_light, halogen_headlights and headlamp are four separate fields. Setting one
     * leaves the others holding whatever they held before, so a caller that wants them consistent
     * must set each one itself.
     */
    private String HID_light;
    private String HUD_digital;
    private String ISOFIX_baby_seat_interface;
    private String LCD_split;
    private String LED_light;
    /**
     * LED_taillight and taillight are stored independently. A value written to one is never copied
     * into the other, so a reader has to check both to see everything recorded about the rear
     * lights.
     */
    private String LED_taillight;
    private String TM_type;
    private String UV_insulating_glass;
    private String active_braking;                    //主动刹车
    /**
     * actual_100km, actual_100km_brk, official_100km, integrated_fuel_consumption and
     * measured_oil_consumption are held as text in separate fields, and nothing here derives one
     * from another. Any average or comparison must parse them first, and such a parse fails on
     * null, on an empty string or on text with units attached.
     */
    private String actual_100km;
    private String actual_100km_brk;
    /**
     * adaptive_cruise and cruise are independent fields. Setting adaptive_cruise does not mark
     * cruise as present, and the reverse is also true.
     */
    private String adaptive_cruise;
    private String adjustment_illuminatin_headlamp;
    private String after_parking_radar;
    /**
     * air_conditioning_car, automatic_air_conditioning, manual_air_conditioning and
     * manual_automatic_air_conditioning are four separate values. The class applies no rule that
     * only one of them may be set, so all four may hold text at once, or none may.
     */
    private String air_conditioning_car;
    private String air_cooled_glov;
    private String air_purification_system;
    private String air_suspension;              //空气悬挂
    private String airbag_locking_function;
    private String alloy_wheels;
    private String ambient_light;
    private String anti_pinch;
    private String anti_roll_rod;
    private String auto_head_light;
    private String auto_parking;
    private String auto_parking_into;
    private String automatic_air_conditioning;
    private String automatic_rearview_mirror;
    private String auxi_lane_change;                //辅助变道
    /**
     * auxiliary_fuel_tank sits apart from fuel_tank and tank_capacity. All three are free text,
     * and none is computed from the others.
     */
    private String auxiliary_fuel_tank;
    private String auxiliary_heating_system;
    private String back_air_bag;
    private String back_box_opening;
    private String back_electric_window;
    private String back_head_air_bag;
    private String back_seat_adj;
    private String back_seat_massage;
    private String back_seat_proportions;
    private String back_seat_whole;
    private String bluetooth_phone;
    /**
     * body_stru1, body_stru2 and body_structure each have their own field and accessor pair.
     * Writing body_structure never fills or clears the two numbered ones.
     */
    private String body_stru1;
    private String body_stru2;
    private String body_structure;
    private String brake_assist;
    private String car_TV;
    /**
     * car_color and interior_color are plain text with no list of allowed values. Two spellings of
     * the same colour therefore compare unequal with equals, and grouping by colour is only as
     * exact as the stored strings.
     */
    private String car_color;
    /**
     * car_height, car_length and car_width carry no unit of their own. Any unit must either be
     * written into the text or agreed by the callers that set and read them.
     */
    private String car_height;
    private String car_length;
    /**
     * car_level is free text, so any grouping or filtering by it compares strings exactly as
     * stored, case and whitespace included.
     */
    private String car_level;
    private String car_phone;
    private String car_width;
    private String cent_axle_limit_slip;
    private String central_lock;
    private String child_safety_lock;
    /**
     * clearance is text like the other dimensions, so Double.parseDouble(getClearance()) throws
     * NullPointerException while the field is still unset, and NumberFormatException when the text
     * is not a plain number.
     */
    private String clearance;
    private String coloured_rearview_mirror;
    /**
     * comp_ratio is stored exactly as given and is not reduced or normalised. Two different
     * spellings of the same ratio are therefore different values to equals and to any sorting.
     */
    private String comp_ratio;
    /**
     * cruise is set only by setCruise. Setting adaptive_cruise leaves it unchanged.
     */
    private String cruise;
    private String cylinder_BM;
    private String cylinder_HM;
    private String cylinder_diameter;
    /**
     * cylinder_num is a count held as text. Sorting beans by this string orders "10" before "9",
     * because String comparison goes character by character and '1' is less than '9'. Parse to int
     * before sorting numerically.
     */
    private String cylinder_num;
    private String cylinder_sharp;
    /**
     * cylinder_stroke, cylinder_diameter and cylinder_sharp are separate strings. No displacement
     * or other figure is derived from them here.
     */
    private String cylinder_stroke;
    private String cylinder_stru;
    private String daytime_light;
    private String descent;
    /**
     * door_num is text, so Integer.parseInt(getDoor_num()) on a fresh bean throws
     * NumberFormatException, because the field is still null. Passing an empty string to the
     * setter leads to the same exception.
     */
    private String door_num;
    /**
     * drive_form_2 and driving_form are unrelated at the code level. Each is read and written only
     * through its own accessors, so a reader that needs both must fetch both.
     */
    private String drive_form_2;
    private String driving_form;
    private String ele_door_pull;                  //电动门拉手
    private String ele_rearview_adj;                        //后视镜电动调节
    private String ele_rearview_fold;                       //电动折叠
    private String ele_seat_mem;
    private String ele_steering_wheel_adj;
    private String ele_trunk;
    private String elec_engine_anti_theft;
    private String electric_main_control;
    private String electric_rear_shade;
    /**
     * electric_skylight, electric_sunroof, ordinary_skylight, enclosed_skylight and pano_sunroof
     * are five independent fields, and nothing stops more than one of them from being set at the
     * same time.
     */
    private String electric_skylight;
    private String electric_sunroof;
    private String enclosed_skylight;
    /**
     * engine holds whatever text the caller supplies. The other engine fields, such as
     * cylinder_num, max_torque and top_horsepower, are not parsed out of it or checked against it.
     */
    private String engine;
    private String engine_ST;
    private String engine_on_off_tech;                //启停技术
    /**
     * env_standard is stored verbatim, and no list of accepted values is enforced here.
     */
    private String env_standard;
    private String exhaust_gas_recirculation_system;
    private String exhaust_system;
    private String external_audio_interface;
    private String front_air_bag;
    private String front_armrest;
    private String front_axle_limit_slip;
    private String front_axle_slip_lock;
    private String front_back_adjustment_wheel;
    /**
     * front_brake_type, rear_brake_type and parking_brake_type are three separate values. Setting
     * the front type never affects the rear or parking ones.
     */
    private String front_brake_type;
    private String front_delayed_closing;
    private String front_electric_window;
    private String front_fog_light;
    private String front_head_air_bag;
    /**
     * front_radar_number and post_radar_number are counts held as text, independent of the
     * parking_radar, parking_front_radar and after_parking_radar fields. A count can be present
     * while those fields are null, or the other way round.
     */
    private String front_radar_number;
    private String front_roof_control_table;   //前排顶棚控制台
    private String front_row_cup;
    private String front_seat_massage;
    private String front_seat_ventilation;
    private String front_seats_heated;
    private String front_suspension_type;             //前悬架类型
    private String front_tire_spacing;
    /**
     * front_tire_spec, rear_tire_spec and spare_tire_spec are kept as full text, and nothing is
     * split into width, ratio or rim size here. Comparing front with rear is a plain string
     * equality check.
     */
    private String front_tire_spec;
    private String fuel_filter;
    /**
     * fuel_form, fuel_type and fuel_supp_type are distinct fields, and fuel_grade is a fourth.
     * None of them constrains the others.
     */
    private String fuel_form;
    private String fuel_grade;        //推荐燃油标号
    private String fuel_supp_type;
    /**
     * fuel_tank and tank_capacity are two separate strings. A value set on one does not appear
     * through the other's getter.
     */
    private String fuel_tank;
    private String fuel_type;
    private String halogen_headlights;
    private String hand_rear_side_shade;
    private String head_light_clean_sys;
    private String head_light_height_adj;
    private String headlamp;
    private String heated_steering_wheel;
    private String heating_rearview;
    private String high_adjustment_seating;
    private String high_position_lamp;
    private String hill_start_assist;                //坡度辅助
    private String icebox;
    /**
     * Being a primitive, this id field cannot be null. An instance whose setter was never called
     * reads 0, the same as one explicitly set to 0, so 0 cannot signal "unset" unless callers
     * agree never to store it.
     */
    private int id;
    private String inde_rear_aircon;
    private String independent_power_interface;   //独立电源接口
    private String intake_form;
    /**
     * intake_number_per_cylinder is text. The same numeric parsing rules apply to it as to
     * cylinder_num and valve_num, since no conversion happens inside this class.
     */
    private String intake_number_per_cylinder;
    private String integrated_fuel_consumption;
    private String interior_color;
    private String interior_mirror;
    private String internal_HD;
    private String keyless_boot;
    private String keyless_enter;
    private String lane_departure_warning;
    private String lap_airbag;
    private String large_color_LCD;
    private String leather_seat;
    private String left_foot_pedal;
    /**
     * length_width_height is a separate string from car_length, car_width and car_height. Setting
     * the individual dimensions does not build this combined value, and setting it does not split
     * into them.
     */
    private String length_width_height;
    private String limit_force_belt;
    private String loudspeaker_brand;
    private String luggage_compartment_lamp;
    private String main_height_adjustment;
    private String main_seat_airbag;
    private String main_waist_support_adjustment;
    private String manual_adjustment_pedestal;
    private String manual_air_conditioning;
    private String manual_automatic_air_conditioning;
    private String manual_main_drivers_seat;
    /**
     * max_rpm, max_torque, max_torque_rpm, max_speed and maximum_rate are all free text. No range
     * check applies, so an empty or non-numeric value is stored as readily as a number.
     */
    private String max_rpm;
    private String max_speed;
    private String max_torque;
    private String max_torque_rpm;
    private String maximum_rate;
    private String measured_oil_consumption;
    private String motorized_control_pedestal;
    private String multi_disk_CD;
    private String multi_streering_wheel_adj;
    private String night_vision;
    private String official_100km;
    /**
     * op_memo accepts text of any length, since nothing here trims, limits or checks it.
     */
    private String op_memo;
    private String ordinary_skylight;
    private String pano_camera;
    private String pano_sunroof;
    private String parking_brake_type;
    private String parking_front_radar;
    /**
     * parking_radar, parking_front_radar and after_parking_radar are three independent fields.
     * Reading only parking_radar misses anything that was recorded solely in the other two.
     */
    private String parking_radar;
    private String passenger_seat_airbags;
    private String pollen_filtration;
    private String position_service;                //定位服务
    private String positive_steering;
    private String post_control_table;
    private String post_radar_number;
    /**
     * post_wiper and rear_wiper are separate fields with separate accessors. Setting one leaves
     * the other unchanged.
     */
    private String post_wiper;
    private String power_speed_steering;
    /**
     * price is an int, so it cannot be null, and it starts at 0. No bounds are checked, so
     * negative values are stored as given. Totals must be summed in a long: adding 2,000,000,000
     * and 500,000,000 as ints wraps to -1,794,967,296.
     */
    private int price;
    private String rear_LCD;
    private String rear_armrest;
    private String rear_axle_limit_slip;
    private String rear_axle_slip_lock;
    private String rear_brake_type;
    private String rear_cup_holder;
    private String rear_fog_lamp;
    private String rear_roof_control_table;  //后排顶棚控台
    private String rear_seat_belt;
    private String rear_seat_heated;
    /**
     * rear_seat_vent and rear_seat_ventilation are two fields, each with its own getter and
     * setter. A value written through one pair is never visible through the other.
     */
    private String rear_seat_vent;
    private String rear_seat_ventilation;
    private String rear_side_priv_glass;
    private String rear_side_sunshade;
    private String rear_suspension_type;              //后悬架类型
    private String rear_tire_spacing;
    private String rear_tire_spec;
    private String rear_wiper;
    private String rearview_mem;                  //后视镜记忆
    private String rearview_mirror_lamp;              //后视镜灯
    private String reversing_video;
    private String seat_belt_detect;
    private String seat_belt_pretightening;
    /**
     * seat_heating, front_seats_heated and rear_seat_heated are held separately. No combined value
     * is derived from the front and rear fields.
     */
    private String seat_heating;
    /**
     * seat_num is a count held as text, like door_num and speaker_num. Parse it before doing
     * arithmetic, and expect NumberFormatException on null or empty input.
     */
    private String seat_num;
    private String sec_seat_adj;
    private String sec_seat_move;
    private String sens_wiper;
    private String shoulder_supp_adj;
    private String single_dish_CD;
    private String single_dish_DVD;
    /**
     * single_wheele_screw_number is text as well. Its spelling is part of the accessor names, so
     * the property must be looked up as single_wheele_screw_number.
     */
    private String single_wheele_screw_number;
    private String sliding_door;
    /**
     * spare_tire_material and spare_tire_spec are two separate strings. Neither is checked against
     * the front or rear tyre specifications.
     */
    private String spare_tire_material;
    private String spare_tire_spec;
    private String speaker_num;
    private String sport_set;
    private String sports_seat;
    private String steel_wheel_hub;
    private String steering_auxiliary_lamp;
    private String steering_corium_wheel;
    private String steering_type;
    private String steering_wheel_shift;
    private String taillight;
    private String tank_capacity;
    private String tele_key;
    /**
     * temp_zone is stored as text, and no numeric range is enforced.
     */
    private String temp_zone;
    private String three_point_seat;
    /**
     * tid is a primitive int like id and price. It reads 0 until setTid is called, and any int
     * value, including a negative one, is accepted without checking.
     */
    private int tid;
    private String timer_form;
    private String tire_pressure_moni;              //胎压监测
    /**
     * top_horsepower is text. Parsing it to a number is left to callers, and the same null and
     * empty-string failures apply as for the other numeric-looking fields.
     */
    private String top_horsepower;
    private String traction_control;
    private String transmission;
    private String trd_seat;
    private String trip_computer_LCD;
    private String trunk_capacity;
    private String trunk_door;
    private String turning_head_light;
    /**
     * update_time is held as a String and is not parsed as a date here. Ordering two beans by it
     * compares characters, so "9" sorts after "10"; any time arithmetic requires the caller to
     * parse it first.
     */
    private String update_time;
    private String upper_lower_adjustment_wheel;
    /**
     * valve_num, like cylinder_num, is a count stored as text and compared character by character
     * unless parsed.
     */
    private String valve_num;
    private String var_steering_rat;
    /**
     * var_suspension and variable_suspension are separate fields with separate accessors. Setting
     * one leaves the other untouched, so both may be null or hold different text.
     */
    private String var_suspension;
    private String variable_suspension;          //可变悬挂
    private String vehicle_stability_control;
    private String visor_mirror;
    private String waist_support_seating;
    /**
     * weight carries no unit of its own, and Double.parseDouble on it throws NullPointerException
     * while the field is unset.
     */
    private String weight;
    private String whole_ensure;
    /**
     * zero_tire_pressure and tire_pressure_moni are stored independently, and nothing here keeps
     * them consistent with each other.
     */
    private String zero_tire_pressure;

    /**
     * Returns the stored reference as is: null when the setter was never called or was last called
     * with null. Because String is immutable, a caller cannot change this bean's state through the
     * returned value.
     */
    public String getIndependent_power_interface() {
        return independent_power_interface;
    }

    /**
     * Accepts any value, including null and an empty string, and discards whatever was stored
     * before. Calling it twice with the same argument leaves the bean as it was after the first
     * call.
     */
    public void setIndependent_power_interface(String independent_power_interface) {
        // The parameter shares the field's name, so the this. prefix is what makes the assignment
        // reach the field. Without it the parameter would be assigned to itself and the field
        // would keep its old value. Every setter below relies on the same form.
        this.independent_power_interface = independent_power_interface;
    }

    /**
     * var_steering_rat is read back exactly as it was set, with no trimming or case change.
     */
    public String getVar_steering_rat() {
        return var_steering_rat;
    }

    public void setVar_steering_rat(String var_steering_rat) {
        this.var_steering_rat = var_steering_rat;
    }

    public String getLCD_split() {
        return LCD_split;
    }

    public void setLCD_split(String LCD_split) {
        this.LCD_split = LCD_split;
    }

    /**
     * body_structure is returned independently of body_stru1 and body_stru2, so a caller wanting
     * all body data reads all three getters.
     */
    public String getBody_structure() {
        return body_structure;
    }

    public void setBody_structure(String body_structure) {
        this.body_structure = body_structure;
    }

    public String getFuel_filter() {
        return fuel_filter;
    }

    public void setFuel_filter(String fuel_filter) {
        this.fuel_filter = fuel_filter;
    }

    public String getTraction_control() {
        return traction_control;
    }

    public void setTraction_control(String traction_control) {
        this.traction_control = traction_control;
    }

    public String getFront_row_cup() {
        return front_row_cup;
    }

    public void setFront_row_cup(String front_row_cup) {
        this.front_row_cup = front_row_cup;
    }

    /**
     * Returns measured_oil_consumption as text. The integrated_fuel_consumption and official_100km
     * values are not consulted, even when this one is null.
     */
    public String getMeasured_oil_consumption() {
        return measured_oil_consumption;
    }

    public void setMeasured_oil_consumption(String measured_oil_consumption) {
        this.measured_oil_consumption = measured_oil_consumption;
    }

    public String getVehicle_stability_control() {
        return vehicle_stability_control;
    }

    public void setVehicle_stability_control(String vehicle_stability_control) {
        this.vehicle_stability_control = vehicle_stability_control;
    }

    public String getCentral_lock() {
        return central_lock;
    }

    public void setCentral_lock(String central_lock) {
        this.central_lock = central_lock;
    }

    public String getLeather_seat() {
        return leather_seat;
    }

    public void setLeather_seat(String leather_seat) {
        this.leather_seat = leather_seat;
    }

    public String getLoudspeaker_brand() {
        return loudspeaker_brand;
    }

    public void setLoudspeaker_brand(String loudspeaker_brand) {
        this.loudspeaker_brand = loudspeaker_brand;
    }

    public String getFuel_form() {
        return fuel_form;
    }

    public void setFuel_form(String fuel_form) {
        this.fuel_form = fuel_form;
    }

    public String getSports_seat() {
        return sports_seat;
    }

    public void setSports_seat(String sports_seat) {
        this.sports_seat = sports_seat;
    }

    public String getRear_fog_lamp() {
        return rear_fog_lamp;
    }

    public void setRear_fog_lamp(String rear_fog_lamp) {
        this.rear_fog_lamp = rear_fog_lamp;
    }

    /**
     * back_seat_whole, back_seat_proportions and back_seat_adj are read through separate getters,
     * and no single call returns all three.
     */
    public String getBack_seat_whole() {
        return back_seat_whole;
    }

    public void setBack_seat_whole(String back_seat_whole) {
        this.back_seat_whole = back_seat_whole;
    }

    public String getEle_seat_mem() {
        return ele_seat_mem;
    }

    public void setEle_seat_mem(String ele_seat_mem) {
        this.ele_seat_mem = ele_seat_mem;
    }

    public String getHead_light_height_adj() {
        return head_light_height_adj;
    }

    public void setHead_light_height_adj(String head_light_height_adj) {
        this.head_light_height_adj = head_light_height_adj;
    }

    public String getCar_color() {
        return car_color;
    }

    public void setCar_color(String car_color) {
        this.car_color = car_color;
    }

    public String getRear_side_priv_glass() {
        return rear_side_priv_glass;
    }

    public void setRear_side_priv_glass(String rear_side_priv_glass) {
        this.rear_side_priv_glass = rear_side_priv_glass;
    }

    public String getFront_back_adjustment_wheel() {
        return front_back_adjustment_wheel;
    }

    public void setFront_back_adjustment_wheel(String front_back_adjustment_wheel) {
        this.front_back_adjustment_wheel = front_back_adjustment_wheel;
    }

    public String getRearview_mem() {
        return rearview_mem;
    }

    public void setRearview_mem(String rearview_mem) {
        this.rearview_mem = rearview_mem;
    }

    public String getHeadlamp() {
        return headlamp;
    }

    public void setHeadlamp(String headlamp) {
        this.headlamp = headlamp;
    }

    public String getFront_brake_type() {
        return front_brake_type;
    }

    public void setFront_brake_type(String front_brake_type) {
        this.front_brake_type = front_brake_type;
    }

    public String getPower_speed_steering() {
        return power_speed_steering;
    }

    public void setPower_speed_steering(String power_speed_steering) {
        this.power_speed_steering = power_speed_steering;
    }

    public String getEnclosed_skylight() {
        return enclosed_skylight;
    }

    public void setEnclosed_skylight(String enclosed_skylight) {
        this.enclosed_skylight = enclosed_skylight;
    }

    public String getTire_pressure_moni() {
        return tire_pressure_moni;
    }

    public void setTire_pressure_moni(String tire_pressure_moni) {
        this.tire_pressure_moni = tire_pressure_moni;
    }

    public String getEle_rearview_fold() {
        return ele_rearview_fold;
    }

    public void setEle_rearview_fold(String ele_rearview_fold) {
        this.ele_rearview_fold = ele_rearview_fold;
    }

    public String getAuto_parking() {
        return auto_parking;
    }

    public void setAuto_parking(String auto_parking) {
        this.auto_parking = auto_parking;
    }

    public String getHalogen_headlights() {
        return halogen_headlights;
    }

    public void setHalogen_headlights(String halogen_headlights) {
        this.halogen_headlights = halogen_headlights;
    }

    /**
     * Returns valve_num as text. Integer.parseInt on the result throws NumberFormatException when
     * it is null, empty, or contains anything besides an optional sign and digits.
     */
    public String getValve_num() {
        return valve_num;
    }

    public void setValve_num(String valve_num) {
        this.valve_num = valve_num;
    }

    public String getPositive_steering() {
        return positive_steering;
    }

    public void setPositive_steering(String positive_steering) {
        this.positive_steering = positive_steering;
    }

    public String getTemp_zone() {
        return temp_zone;
    }

    public void setTemp_zone(String temp_zone) {
        this.temp_zone = temp_zone;
    }

    public String getInternal_HD() {
        return internal_HD;
    }

    public void setInternal_HD(String internal_HD) {
        this.internal_HD = internal_HD;
    }

    public String getAuxi_lane_change() {
        return auxi_lane_change;
    }

    public void setAuxi_lane_change(String auxi_lane_change) {
        this.auxi_lane_change = auxi_lane_change;
    }

    public String getFront_seat_massage() {
        return front_seat_massage;
    }

    public void setFront_seat_massage(String front_seat_massage) {
        this.front_seat_massage = front_seat_massage;
    }

    /**
     * body_stru1 is returned without reference to body_stru2 or body_structure.
     */
    public String getBody_stru1() {
        return body_stru1;
    }

    public void setBody_stru1(String body_stru1) {
        this.body_stru1 = body_stru1;
    }

    public String getBK_distribution() {
        return BK_distribution;
    }

    public void setBK_distribution(String BK_distribution) {
        this.BK_distribution = BK_distribution;
    }

    public String getUV_insulating_glass() {
        return UV_insulating_glass;
    }

    public void setUV_insulating_glass(String UV_insulating_glass) {
        this.UV_insulating_glass = UV_insulating_glass;
    }

    public String getBody_stru2() {
        return body_stru2;
    }

    public void setBody_stru2(String body_stru2) {
        this.body_stru2 = body_stru2;
    }

    public String getSingle_dish_DVD() {
        return single_dish_DVD;
    }

    public void setSingle_dish_DVD(String single_dish_DVD) {
        this.single_dish_DVD = single_dish_DVD;
    }

    public String getFront_suspension_type() {
        return front_suspension_type;
    }

    public void setFront_suspension_type(String front_suspension_type) {
        this.front_suspension_type = front_suspension_type;
    }

    public String getPost_radar_number() {
        return post_radar_number;
    }

    public void setPost_radar_number(String post_radar_number) {
        this.post_radar_number = post_radar_number;
    }

    public String getAir_purification_system() {
        return air_purification_system;
    }

    public void setAir_purification_system(String air_purification_system) {
        this.air_purification_system = air_purification_system;
    }

    /**
     * Under JavaBeans decapitalisation, a name whose first two characters after get or set are
     * both upper case is kept unchanged, so this pair exposes the property ABS. For a name like
     * Car_TV only the first letter is lowered, giving car_TV. For every accessor pair in this
     * class the derived property name is the field's own name.
     */
    public String getABS() {
        return ABS;
    }

    /**
     * Stores the argument with no check, so setABS(null) returns the field to the same null state
     * as a fresh instance.
     */
    public void setABS(String ABS) {
        this.ABS = ABS;
    }

    public String getEngine_on_off_tech() {
        return engine_on_off_tech;
    }

    public void setEngine_on_off_tech(String engine_on_off_tech) {
        this.engine_on_off_tech = engine_on_off_tech;
    }

    public String getChild_safety_lock() {
        return child_safety_lock;
    }

    public void setChild_safety_lock(String child_safety_lock) {
        this.child_safety_lock = child_safety_lock;
    }

    public String getBack_seat_massage() {
        return back_seat_massage;
    }

    public void setBack_seat_massage(String back_seat_massage) {
        this.back_seat_massage = back_seat_massage;
    }

    public String getTrd_seat() {
        return trd_seat;
    }

    public void setTrd_seat(String trd_seat) {
        this.trd_seat = trd_seat;
    }

    public String getDriving_form() {
        return driving_form;
    }

    public void setDriving_form(String driving_form) {
        this.driving_form = driving_form;
    }

    public String getBrake_assist() {
        return brake_assist;
    }

    public void setBrake_assist(String brake_assist) {
        this.brake_assist = brake_assist;
    }

    public String getSeat_heating() {
        return seat_heating;
    }

    public void setSeat_heating(String seat_heating) {
        this.seat_heating = seat_heating;
    }

    public String getSpare_tire_material() {
        return spare_tire_material;
    }

    public void setSpare_tire_material(String spare_tire_material) {
        this.spare_tire_material = spare_tire_material;
    }

    public String getMotorized_control_pedestal() {
        return motorized_control_pedestal;
    }

    public void setMotorized_control_pedestal(String motorized_control_pedestal) {
        this.motorized_control_pedestal = motorized_control_pedestal;
    }

    /**
     * Returns only var_suspension. variable_suspension is reached solely through
     * getVariable_suspension.
     */
    public String getVar_suspension() {
        return var_suspension;
    }

    public void setVar_suspension(String var_suspension) {
        this.var_suspension = var_suspension;
    }

    /**
     * fuel_tank is returned on its own. tank_capacity and auxiliary_fuel_tank each need their own
     * getter calls.
     */
    public String getFuel_tank() {
        return fuel_tank;
    }

    public void setFuel_tank(String fuel_tank) {
        this.fuel_tank = fuel_tank;
    }

    /**
     * speaker_num is text, so counting speakers across beans needs a parse, and a null here makes
     * Integer.parseInt throw NumberFormatException.
     */
    public String getSpeaker_num() {
        return speaker_num;
    }

    public void setSpeaker_num(String speaker_num) {
        this.speaker_num = speaker_num;
    }

    public String getDescent() {
        return descent;
    }

    public void setDescent(String descent) {
        this.descent = descent;
    }

    public String getRear_suspension_type() {
        return rear_suspension_type;
    }

    public void setRear_suspension_type(String rear_suspension_type) {
        this.rear_suspension_type = rear_suspension_type;
    }

    public String getBack_electric_window() {
        return back_electric_window;
    }

    public void setBack_electric_window(String back_electric_window) {
        this.back_electric_window = back_electric_window;
    }

    public String getAirbag_locking_function() {
        return airbag_locking_function;
    }

    public void setAirbag_locking_function(String airbag_locking_function) {
        this.airbag_locking_function = airbag_locking_function;
    }

    public String getAutomatic_air_conditioning() {
        return automatic_air_conditioning;
    }

    public void setAutomatic_air_conditioning(String automatic_air_conditioning) {
        this.automatic_air_conditioning = automatic_air_conditioning;
    }

    public String getUpper_lower_adjustment_wheel() {
        return upper_lower_adjustment_wheel;
    }

    public void setUpper_lower_adjustment_wheel(String upper_lower_adjustment_wheel) {
        this.upper_lower_adjustment_wheel = upper_lower_adjustment_wheel;
    }

    /**
     * official_100km is read back exactly as stored. Comparing it with actual_100km as strings is
     * character by character, so "9.5" counts as greater than "10.2".
     */
    public String getOfficial_100km() {
        return official_100km;
    }

    public void setOfficial_100km(String official_100km) {
        this.official_100km = official_100km;
    }

    public String getECO_energy_saving_model() {
        return ECO_energy_saving_model;
    }

    public void setECO_energy_saving_model(String ECO_energy_saving_model) {
        this.ECO_energy_saving_model = ECO_energy_saving_model;
    }

    public String getSec_seat_adj() {
        return sec_seat_adj;
    }

    public void setSec_seat_adj(String sec_seat_adj) {
        this.sec_seat_adj = sec_seat_adj;
    }

    public String getTimer_form() {
        return timer_form;
    }

    public void setTimer_form(String timer_form) {
        this.timer_form = timer_form;
    }

    public String getElectric_skylight() {
        return electric_skylight;
    }

    public void setElectric_skylight(String electric_skylight) {
        this.electric_skylight = electric_skylight;
    }

    public String getMax_torque_rpm() {
        return max_torque_rpm;
    }

    public void setMax_torque_rpm(String max_torque_rpm) {
        this.max_torque_rpm = max_torque_rpm;
    }

    public String getManual_air_conditioning() {
        return manual_air_conditioning;
    }

    public void setManual_air_conditioning(String manual_air_conditioning) {
        this.manual_air_conditioning = manual_air_conditioning;
    }

    public String getCar_phone() {
        return car_phone;
    }

    public void setCar_phone(String car_phone) {
        this.car_phone = car_phone;
    }

    public String getActual_100km() {
        return actual_100km;
    }

    public void setActual_100km(String actual_100km) {
        this.actual_100km = actual_100km;
    }

    public String getManual_adjustment_pedestal() {
        return manual_adjustment_pedestal;
    }

    public void setManual_adjustment_pedestal(String manual_adjustment_pedestal) {
        this.manual_adjustment_pedestal = manual_adjustment_pedestal;
    }

    public String getSliding_door() {
        return sliding_door;
    }

    public void setSliding_door(String sliding_door) {
        this.sliding_door = sliding_door;
    }

    public String getOrdinary_skylight() {
        return ordinary_skylight;
    }

    public void setOrdinary_skylight(String ordinary_skylight) {
        this.ordinary_skylight = ordinary_skylight;
    }

    public String getGPS() {
        return GPS;
    }

    public void setGPS(String GPS) {
        this.GPS = GPS;
    }

    public String getLED_taillight() {
        return LED_taillight;
    }

    public void setLED_taillight(String LED_taillight) {
        this.LED_taillight = LED_taillight;
    }

    public String getAuxiliary_fuel_tank() {
        return auxiliary_fuel_tank;
    }

    public void setAuxiliary_fuel_tank(String auxiliary_fuel_tank) {
        this.auxiliary_fuel_tank = auxiliary_fuel_tank;
    }

    /**
     * Returns 0 when setTid was never called, and the same 0 if it was set to 0. The two cases are
     * indistinguishable from here.
     */
    public int getTid() {
        return tid;
    }

    /**
     * Any int is accepted, including negative values, and the old value is overwritten.
     */
    public void setTid(int tid) {
        this.tid = tid;
    }

    /**
     * transmission is returned as stored, and TM_type is a separate field with its own getter.
     */
    public String getTransmission() {
        return transmission;
    }

    public void setTransmission(String transmission) {
        this.transmission = transmission;
    }

    public String getManual_main_drivers_seat() {
        return manual_main_drivers_seat;
    }

    public void setManual_main_drivers_seat(String manual_main_drivers_seat) {
        this.manual_main_drivers_seat = manual_main_drivers_seat;
    }

    public String getHead_light_clean_sys() {
        return head_light_clean_sys;
    }

    public void setHead_light_clean_sys(String head_light_clean_sys) {
        this.head_light_clean_sys = head_light_clean_sys;
    }

    public String getHeating_rearview() {
        return heating_rearview;
    }

    public void setHeating_rearview(String heating_rearview) {
        this.heating_rearview = heating_rearview;
    }

    public String getCylinder_diameter() {
        return cylinder_diameter;
    }

    public void setCylinder_diameter(String cylinder_diameter) {
        this.cylinder_diameter = cylinder_diameter;
    }

    public String getAuto_head_light() {
        return auto_head_light;
    }

    public void setAuto_head_light(String auto_head_light) {
        this.auto_head_light = auto_head_light;
    }

    public String getAdaptive_cruise() {
        return adaptive_cruise;
    }

    public void setAdaptive_cruise(String adaptive_cruise) {
        this.adaptive_cruise = adaptive_cruise;
    }

    public String getEle_door_pull() {
        return ele_door_pull;
    }

    public void setEle_door_pull(String ele_door_pull) {
        this.ele_door_pull = ele_door_pull;
    }

    public String getEle_rearview_adj() {
        return ele_rearview_adj;
    }

    public void setEle_rearview_adj(String ele_rearview_adj) {
        this.ele_rearview_adj = ele_rearview_adj;
    }

    public String getBack_box_opening() {
        return back_box_opening;
    }

    public void setBack_box_opening(String back_box_opening) {
        this.back_box_opening = back_box_opening;
    }

    public String getManual_automatic_air_conditioning() {
        return manual_automatic_air_conditioning;
    }

    public void setManual_automatic_air_conditioning(String manual_automatic_air_conditioning) {
        this.manual_automatic_air_conditioning = manual_automatic_air_conditioning;
    }

    public String getInterior_color() {
        return interior_color;
    }

    public void setInterior_color(String interior_color) {
        this.interior_color = interior_color;
    }

    public String getRear_side_sunshade() {
        return rear_side_sunshade;
    }

    public void setRear_side_sunshade(String rear_side_sunshade) {
        this.rear_side_sunshade = rear_side_sunshade;
    }

    public String getAlloy_wheels() {
        return alloy_wheels;
    }

    public void setAlloy_wheels(String alloy_wheels) {
        this.alloy_wheels = alloy_wheels;
    }

    public String getFront_axle_slip_lock() {
        return front_axle_slip_lock;
    }

    public void setFront_axle_slip_lock(String front_axle_slip_lock) {
        this.front_axle_slip_lock = front_axle_slip_lock;
    }

    public String getMain_height_adjustment() {
        return main_height_adjustment;
    }

    public void setMain_height_adjustment(String main_height_adjustment) {
        this.main_height_adjustment = main_height_adjustment;
    }

    public String getLuggage_compartment_lamp() {
        return luggage_compartment_lamp;
    }

    public void setLuggage_compartment_lamp(String luggage_compartment_lamp) {
        this.luggage_compartment_lamp = luggage_compartment_lamp;
    }

    /**
     * Returns weight as text. Callers converting it with Double.parseDouble must handle the
     * NullPointerException raised while the field is unset.
     */
    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getLED_light() {
        return LED_light;
    }

    public void setLED_light(String LED_light) {
        this.LED_light = LED_light;
    }

    public String getFront_roof_control_table() {
        return front_roof_control_table;
    }

    public void setFront_roof_control_table(String front_roof_control_table) {
        this.front_roof_control_table = front_roof_control_table;
    }

    public String getTele_key() {
        return tele_key;
    }

    public void setTele_key(String tele_key) {
        this.tele_key = tele_key;
    }

    public String getRearview_mirror_lamp() {
        return rearview_mirror_lamp;
    }

    public void setRearview_mirror_lamp(String rearview_mirror_lamp) {
        this.rearview_mirror_lamp = rearview_mirror_lamp;
    }

    public String getCar_height() {
        return car_height;
    }

    public void setCar_height(String car_height) {
        this.car_height = car_height;
    }

    public String getActual_100km_brk() {
        return actual_100km_brk;
    }

    public void setActual_100km_brk(String actual_100km_brk) {
        this.actual_100km_brk = actual_100km_brk;
    }

    public String getEngine_ST() {
        return engine_ST;
    }

    public void setEngine_ST(String engine_ST) {
        this.engine_ST = engine_ST;
    }

    /**
     * The character after get is upper case but the next one is lower case, so JavaBeans
     * decapitalisation lowers only the first letter, and the property name is car_TV, matching the
     * field.
     */
    public String getCar_TV() {
        return car_TV;
    }

    public void setCar_TV(String car_TV) {
        this.car_TV = car_TV;
    }

    public String getCylinder_HM() {
        return cylinder_HM;
    }

    public void setCylinder_HM(String cylinder_HM) {
        this.cylinder_HM = cylinder_HM;
    }

    public String getRear_armrest() {
        return rear_armrest;
    }

    public void setRear_armrest(String rear_armrest) {
        this.rear_armrest = rear_armrest;
    }

    /**
     * op_memo comes back with its full length and content, since nothing trims or limits it on the
     * way in.
     */
    public String getOp_memo() {
        return op_memo;
    }

    public void setOp_memo(String op_memo) {
        this.op_memo = op_memo;
    }

    public String getFront_delayed_closing() {
        return front_delayed_closing;
    }

    public void setFront_delayed_closing(String front_delayed_closing) {
        this.front_delayed_closing = front_delayed_closing;
    }

    public String getMax_rpm() {
        return max_rpm;
    }

    public void setMax_rpm(String max_rpm) {
        this.max_rpm = max_rpm;
    }

    /**
     * Returns rear_seat_vent only, and a value stored through setRear_seat_ventilation is not seen
     * here.
     */
    public String getRear_seat_vent() {
        return rear_seat_vent;
    }

    public void setRear_seat_vent(String rear_seat_vent) {
        this.rear_seat_vent = rear_seat_vent;
    }

    public String getFront_tire_spacing() {
        return front_tire_spacing;
    }

    public void setFront_tire_spacing(String front_tire_spacing) {
        this.front_tire_spacing = front_tire_spacing;
    }

    public String getRear_seat_heated() {
        return rear_seat_heated;
    }

    public void setRear_seat_heated(String rear_seat_heated) {
        this.rear_seat_heated = rear_seat_heated;
    }

    public String getSingle_dish_CD() {
        return single_dish_CD;
    }

    public void setSingle_dish_CD(String single_dish_CD) {
        this.single_dish_CD = single_dish_CD;
    }

    public String getSteering_wheel_shift() {
        return steering_wheel_shift;
    }

    public void setSteering_wheel_shift(String steering_wheel_shift) {
        this.steering_wheel_shift = steering_wheel_shift;
    }

    public String getMaximum_rate() {
        return maximum_rate;
    }

    public void setMaximum_rate(String maximum_rate) {
        this.maximum_rate = maximum_rate;
    }

    public String getSteering_type() {
        return steering_type;
    }

    public void setSteering_type(String steering_type) {
        this.steering_type = steering_type;
    }

    public String getInde_rear_aircon() {
        return inde_rear_aircon;
    }

    public void setInde_rear_aircon(String inde_rear_aircon) {
        this.inde_rear_aircon = inde_rear_aircon;
    }

    public String getSingle_wheele_screw_number() {
        return single_wheele_screw_number;
    }

    public void setSingle_wheele_screw_number(String single_wheele_screw_number) {
        this.single_wheele_screw_number = single_wheele_screw_number;
    }

    public String getParking_brake_type() {
        return parking_brake_type;
    }

    public void setParking_brake_type(String parking_brake_type) {
        this.parking_brake_type = parking_brake_type;
    }

    public String getWhole_ensure() {
        return whole_ensure;
    }

    public void setWhole_ensure(String whole_ensure) {
        this.whole_ensure = whole_ensure;
    }

    public String getPano_sunroof() {
        return pano_sunroof;
    }

    public void setPano_sunroof(String pano_sunroof) {
        this.pano_sunroof = pano_sunroof;
    }

    /**
     * door_num comes back as text. On a fresh bean it is null, so Integer.parseInt(getDoor_num())
     * throws NumberFormatException there.
     */
    public String getDoor_num() {
        return door_num;
    }

    public void setDoor_num(String door_num) {
        this.door_num = door_num;
    }

    public String getCar_level() {
        return car_level;
    }

    public void setCar_level(String car_level) {
        this.car_level = car_level;
    }

    public String getEngine() {
        return engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getHUD_digital() {
        return HUD_digital;
    }

    public void setHUD_digital(String HUD_digital) {
        this.HUD_digital = HUD_digital;
    }

    public String getHeated_steering_wheel() {
        return heated_steering_wheel;
    }

    public void setHeated_steering_wheel(String heated_steering_wheel) {
        this.heated_steering_wheel = heated_steering_wheel;
    }

    public String getMain_waist_support_adjustment() {
        return main_waist_support_adjustment;
    }

    public void setMain_waist_support_adjustment(String main_waist_support_adjustment) {
        this.main_waist_support_adjustment = main_waist_support_adjustment;
    }

    public String getAnti_roll_rod() {
        return anti_roll_rod;
    }

    public void setAnti_roll_rod(String anti_roll_rod) {
        this.anti_roll_rod = anti_roll_rod;
    }

    public String getElectric_sunroof() {
        return electric_sunroof;
    }

    public void setElectric_sunroof(String electric_sunroof) {
        this.electric_sunroof = electric_sunroof;
    }

    public String getHID_light() {
        return HID_light;
    }

    public void setHID_light(String HID_light) {
        this.HID_light = HID_light;
    }

    public String getComp_ratio() {
        return comp_ratio;
    }

    public void setComp_ratio(String comp_ratio) {
        this.comp_ratio = comp_ratio;
    }

    public String getAmbient_light() {
        return ambient_light;
    }

    public void setAmbient_light(String ambient_light) {
        this.ambient_light = ambient_light;
    }

    public String getPost_control_table() {
        return post_control_table;
    }

    public void setPost_control_table(String post_control_table) {
        this.post_control_table = post_control_table;
    }

    public String getColoured_rearview_mirror() {
        return coloured_rearview_mirror;
    }

    public void setColoured_rearview_mirror(String coloured_rearview_mirror) {
        this.coloured_rearview_mirror = coloured_rearview_mirror;
    }

    public String getAfter_parking_radar() {
        return after_parking_radar;
    }

    public void setAfter_parking_radar(String after_parking_radar) {
        this.after_parking_radar = after_parking_radar;
    }

    public String getTaillight() {
        return taillight;
    }

    public void setTaillight(String taillight) {
        this.taillight = taillight;
    }

    public String getCylinder_sharp() {
        return cylinder_sharp;
    }

    public void setCylinder_sharp(String cylinder_sharp) {
        this.cylinder_sharp = cylinder_sharp;
    }

    public String getHill_start_assist() {
        return hill_start_assist;
    }

    public void setHill_start_assist(String hill_start_assist) {
        this.hill_start_assist = hill_start_assist;
    }

    public String getAutomatic_rearview_mirror() {
        return automatic_rearview_mirror;
    }

    public void setAutomatic_rearview_mirror(String automatic_rearview_mirror) {
        this.automatic_rearview_mirror = automatic_rearview_mirror;
    }

    /**
     * Returns the combined dimension string as set. It is not assembled from car_length, car_width
     * and car_height.
     */
    public String getLength_width_height() {
        return length_width_height;
    }

    public void setLength_width_height(String length_width_height) {
        this.length_width_height = length_width_height;
    }

    public String getFront_air_bag() {
        return front_air_bag;
    }

    public void setFront_air_bag(String front_air_bag) {
        this.front_air_bag = front_air_bag;
    }

    public String getFront_seat_ventilation() {
        return front_seat_ventilation;
    }

    public void setFront_seat_ventilation(String front_seat_ventilation) {
        this.front_seat_ventilation = front_seat_ventilation;
    }

    public String getElectric_main_control() {
        return electric_main_control;
    }

    public void setElectric_main_control(String electric_main_control) {
        this.electric_main_control = electric_main_control;
    }

    /**
     * Being a primitive int, the result is never null. A bean whose price was never set returns 0,
     * which looks the same as a real zero price.
     */
    public int getPrice() {
        return price;
    }

    /**
     * No range check is made, so negative values and 0 are stored as given. The int argument also
     * means any overflow has already happened in the caller's arithmetic before this setter sees
     * the value.
     */
    public void setPrice(int price) {
        this.price = price;
    }

    public String getFront_electric_window() {
        return front_electric_window;
    }

    public void setFront_electric_window(String front_electric_window) {
        this.front_electric_window = front_electric_window;
    }

    public String getEnv_standard() {
        return env_standard;
    }

    public void setEnv_standard(String env_standard) {
        this.env_standard = env_standard;
    }

    public String getEle_steering_wheel_adj() {
        return ele_steering_wheel_adj;
    }

    public void setEle_steering_wheel_adj(String ele_steering_wheel_adj) {
        this.ele_steering_wheel_adj = ele_steering_wheel_adj;
    }

    /**
     * Returns 0 until setId is called, since primitive fields default to 0.
     */
    public int getId() {
        return id;
    }

    /**
     * Changing id does not affect equality, because equals and hashCode are inherited from Object
     * and compare identity. A bean whose id changes while it is a HashMap key is still found by
     * that same instance.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getFront_axle_limit_slip() {
        return front_axle_limit_slip;
    }

    public void setFront_axle_limit_slip(String front_axle_limit_slip) {
        this.front_axle_limit_slip = front_axle_limit_slip;
    }

    public String getTM_type() {
        return TM_type;
    }

    public void setTM_type(String TM_type) {
        this.TM_type = TM_type;
    }

    public String getFront_seats_heated() {
        return front_seats_heated;
    }

    public void setFront_seats_heated(String front_seats_heated) {
        this.front_seats_heated = front_seats_heated;
    }

    public String getBack_seat_proportions() {
        return back_seat_proportions;
    }

    public void setBack_seat_proportions(String back_seat_proportions) {
        this.back_seat_proportions = back_seat_proportions;
    }

    public String getWaist_support_seating() {
        return waist_support_seating;
    }

    public void setWaist_support_seating(String waist_support_seating) {
        this.waist_support_seating = waist_support_seating;
    }

    public String getRear_seat_belt() {
        return rear_seat_belt;
    }

    public void setRear_seat_belt(String rear_seat_belt) {
        this.rear_seat_belt = rear_seat_belt;
    }

    /**
     * front_radar_number is returned as text, separately from post_radar_number.
     */
    public String getFront_radar_number() {
        return front_radar_number;
    }

    public void setFront_radar_number(String front_radar_number) {
        this.front_radar_number = front_radar_number;
    }

    public String getDaytime_light() {
        return daytime_light;
    }

    public void setDaytime_light(String daytime_light) {
        this.daytime_light = daytime_light;
    }

    public String getCD_supports_MP3() {
        return CD_supports_MP3;
    }

    public void setCD_supports_MP3(String CD_supports_MP3) {
        this.CD_supports_MP3 = CD_supports_MP3;
    }

    public String getBluetooth_phone() {
        return bluetooth_phone;
    }

    public void setBluetooth_phone(String bluetooth_phone) {
        this.bluetooth_phone = bluetooth_phone;
    }

    public String getFuel_supp_type() {
        return fuel_supp_type;
    }

    public void setFuel_supp_type(String fuel_supp_type) {
        this.fuel_supp_type = fuel_supp_type;
    }

    public String getBack_air_bag() {
        return back_air_bag;
    }

    public void setBack_air_bag(String back_air_bag) {
        this.back_air_bag = back_air_bag;
    }

    public String getPosition_service() {
        return position_service;
    }

    public void setPosition_service(String position_service) {
        this.position_service = position_service;
    }

    public String getPassenger_seat_airbags() {
        return passenger_seat_airbags;
    }

    public void setPassenger_seat_airbags(String passenger_seat_airbags) {
        this.passenger_seat_airbags = passenger_seat_airbags;
    }

    public String getKeyless_enter() {
        return keyless_enter;
    }

    public void setKeyless_enter(String keyless_enter) {
        this.keyless_enter = keyless_enter;
    }

    public String getMax_torque() {
        return max_torque;
    }

    public void setMax_torque(String max_torque) {
        this.max_torque = max_torque;
    }

    public String getLarge_color_LCD() {
        return large_color_LCD;
    }

    public void setLarge_color_LCD(String large_color_LCD) {
        this.large_color_LCD = large_color_LCD;
    }

    public String getRear_axle_limit_slip() {
        return rear_axle_limit_slip;
    }

    public void setRear_axle_limit_slip(String rear_axle_limit_slip) {
        this.rear_axle_limit_slip = rear_axle_limit_slip;
    }

    public String getInterior_mirror() {
        return interior_mirror;
    }

    public void setInterior_mirror(String interior_mirror) {
        this.interior_mirror = interior_mirror;
    }

    public String getSport_set() {
        return sport_set;
    }

    public void setSport_set(String sport_set) {
        this.sport_set = sport_set;
    }

    public String getHand_rear_side_shade() {
        return hand_rear_side_shade;
    }

    public void setHand_rear_side_shade(String hand_rear_side_shade) {
        this.hand_rear_side_shade = hand_rear_side_shade;
    }

    public String getAuxiliary_heating_system() {
        return auxiliary_heating_system;
    }

    public void setAuxiliary_heating_system(String auxiliary_heating_system) {
        this.auxiliary_heating_system = auxiliary_heating_system;
    }

    public String getMulti_disk_CD() {
        return multi_disk_CD;
    }

    public void setMulti_disk_CD(String multi_disk_CD) {
        this.multi_disk_CD = multi_disk_CD;
    }

    public String getExhaust_gas_recirculation_system() {
        return exhaust_gas_recirculation_system;
    }

    public void setExhaust_gas_recirculation_system(String exhaust_gas_recirculation_system) {
        this.exhaust_gas_recirculation_system = exhaust_gas_recirculation_system;
    }

    public String getFront_fog_light() {
        return front_fog_light;
    }

    public void setFront_fog_light(String front_fog_light) {
        this.front_fog_light = front_fog_light;
    }

    public String getFront_head_air_bag() {
        return front_head_air_bag;
    }

    public void setFront_head_air_bag(String front_head_air_bag) {
        this.front_head_air_bag = front_head_air_bag;
    }

    /**
     * drive_form_2 is read only here. getDriving_form returns a different field.
     */
    public String getDrive_form_2() {
        return drive_form_2;
    }

    public void setDrive_form_2(String drive_form_2) {
        this.drive_form_2 = drive_form_2;
    }

    public String getCylinder_stru() {
        return cylinder_stru;
    }

    public void setCylinder_stru(String cylinder_stru) {
        this.cylinder_stru = cylinder_stru;
    }

    public String getExhaust_system() {
        return exhaust_system;
    }

    public void setExhaust_system(String exhaust_system) {
        this.exhaust_system = exhaust_system;
    }

    public String getPano_camera() {
        return pano_camera;
    }

    public void setPano_camera(String pano_camera) {
        this.pano_camera = pano_camera;
    }

    public String getSpare_tire_spec() {
        return spare_tire_spec;
    }

    public void setSpare_tire_spec(String spare_tire_spec) {
        this.spare_tire_spec = spare_tire_spec;
    }

    public String getIntegrated_fuel_consumption() {
        return integrated_fuel_consumption;
    }

    public void setIntegrated_fuel_consumption(String integrated_fuel_consumption) {
        this.integrated_fuel_consumption = integrated_fuel_consumption;
    }

    /**
     * update_time is returned as text. Sorting beans by it with String.compareTo orders "10"
     * before "9", so numeric or time order needs parsing first.
     */
    public String getUpdate_time() {
        return update_time;
    }

    /**
     * No synchronization or volatile is used. If one thread calls this setter while another reads
     * through the getter, the Java memory model does not guarantee the reader sees the new value
     * without outside synchronization. The same holds for every accessor in this class.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Returns rear_seat_ventilation only. rear_seat_vent is a separate field read through
     * getRear_seat_vent.
     */
    public String getRear_seat_ventilation() {
        return rear_seat_ventilation;
    }

    public void setRear_seat_ventilation(String rear_seat_ventilation) {
        this.rear_seat_ventilation = rear_seat_ventilation;
    }

    public String getBack_head_air_bag() {
        return back_head_air_bag;
    }

    public void setBack_head_air_bag(String back_head_air_bag) {
        this.back_head_air_bag = back_head_air_bag;
    }

    public String getPollen_filtration() {
        return pollen_filtration;
    }

    public void setPollen_filtration(String pollen_filtration) {
        this.pollen_filtration = pollen_filtration;
    }

    public String getIntake_form() {
        return intake_form;
    }

    public void setIntake_form(String intake_form) {
        this.intake_form = intake_form;
    }

    public String getClearance() {
        return clearance;
    }

    public void setClearance(String clearance) {
        this.clearance = clearance;
    }

    public String getEle_trunk() {
        return ele_trunk;
    }

    public void setEle_trunk(String ele_trunk) {
        this.ele_trunk = ele_trunk;
    }

    public String getLeft_foot_pedal() {
        return left_foot_pedal;
    }

    public void setLeft_foot_pedal(String left_foot_pedal) {
        this.left_foot_pedal = left_foot_pedal;
    }

    /**
     * seat_num is text. Integer.parseInt(getSeat_num()) works for "5" but throws
     * NumberFormatException for null, an empty string or "5 seats".
     */
    public String getSeat_num() {
        return seat_num;
    }

    public void setSeat_num(String seat_num) {
        this.seat_num = seat_num;
    }

    public String getRear_roof_control_table() {
        return rear_roof_control_table;
    }

    public void setRear_roof_control_table(String rear_roof_control_table) {
        this.rear_roof_control_table = rear_roof_control_table;
    }

    public String getSens_wiper() {
        return sens_wiper;
    }

    public void setSens_wiper(String sens_wiper) {
        this.sens_wiper = sens_wiper;
    }

    public String getLane_departure_warning() {
        return lane_departure_warning;
    }

    public void setLane_departure_warning(String lane_departure_warning) {
        this.lane_departure_warning = lane_departure_warning;
    }

    public String getISOFIX_baby_seat_interface() {
        return ISOFIX_baby_seat_interface;
    }

    public void setISOFIX_baby_seat_interface(String ISOFIX_baby_seat_interface) {
        this.ISOFIX_baby_seat_interface = ISOFIX_baby_seat_interface;
    }

    public String getShoulder_supp_adj() {
        return shoulder_supp_adj;
    }

    public void setShoulder_supp_adj(String shoulder_supp_adj) {
        this.shoulder_supp_adj = shoulder_supp_adj;
    }

    public String getActive_braking() {
        return active_braking;
    }

    public void setActive_braking(String active_braking) {
        this.active_braking = active_braking;
    }

    /**
     * fuel_grade is returned as stored, and no check ties it to fuel_type.
     */
    public String getFuel_grade() {
        return fuel_grade;
    }

    public void setFuel_grade(String fuel_grade) {
        this.fuel_grade = fuel_grade;
    }

    public String getAuto_parking_into() {
        return auto_parking_into;
    }

    public void setAuto_parking_into(String auto_parking_into) {
        this.auto_parking_into = auto_parking_into;
    }

    public String getRear_cup_holder() {
        return rear_cup_holder;
    }

    public void setRear_cup_holder(String rear_cup_holder) {
        this.rear_cup_holder = rear_cup_holder;
    }

    public String getAir_suspension() {
        return air_suspension;
    }

    public void setAir_suspension(String air_suspension) {
        this.air_suspension = air_suspension;
    }

    public String getVisor_mirror() {
        return visor_mirror;
    }

    public void setVisor_mirror(String visor_mirror) {
        this.visor_mirror = visor_mirror;
    }

    public String getAir_cooled_glov() {
        return air_cooled_glov;
    }

    public void setAir_cooled_glov(String air_cooled_glov) {
        this.air_cooled_glov = air_cooled_glov;
    }

    public String getFront_tire_spec() {
        return front_tire_spec;
    }

    public void setFront_tire_spec(String front_tire_spec) {
        this.front_tire_spec = front_tire_spec;
    }

    public String getElec_engine_anti_theft() {
        return elec_engine_anti_theft;
    }

    public void setElec_engine_anti_theft(String elec_engine_anti_theft) {
        this.elec_engine_anti_theft = elec_engine_anti_theft;
    }

    public String getMain_seat_airbag() {
        return main_seat_airbag;
    }

    public void setMain_seat_airbag(String main_seat_airbag) {
        this.main_seat_airbag = main_seat_airbag;
    }

    public String getSteering_corium_wheel() {
        return steering_corium_wheel;
    }

    public void setSteering_corium_wheel(String steering_corium_wheel) {
        this.steering_corium_wheel = steering_corium_wheel;
    }

    public String getRear_tire_spacing() {
        return rear_tire_spacing;
    }

    public void setRear_tire_spacing(String rear_tire_spacing) {
        this.rear_tire_spacing = rear_tire_spacing;
    }

    public String getRear_LCD() {
        return rear_LCD;
    }

    public void setRear_LCD(String rear_LCD) {
        this.rear_LCD = rear_LCD;
    }

    public String getSec_seat_move() {
        return sec_seat_move;
    }

    public void setSec_seat_move(String sec_seat_move) {
        this.sec_seat_move = sec_seat_move;
    }

    public String getRear_brake_type() {
        return rear_brake_type;
    }

    public void setRear_brake_type(String rear_brake_type) {
        this.rear_brake_type = rear_brake_type;
    }

    public String getThree_point_seat() {
        return three_point_seat;
    }

    public void setThree_point_seat(String three_point_seat) {
        this.three_point_seat = three_point_seat;
    }

    public String getHigh_adjustment_seating() {
        return high_adjustment_seating;
    }

    public void setHigh_adjustment_seating(String high_adjustment_seating) {
        this.high_adjustment_seating = high_adjustment_seating;
    }

    public String getFront_armrest() {
        return front_armrest;
    }

    public void setFront_armrest(String front_armrest) {
        this.front_armrest = front_armrest;
    }

    public String getPost_wiper() {
        return post_wiper;
    }

    public void setPost_wiper(String post_wiper) {
        this.post_wiper = post_wiper;
    }

    public String getParking_radar() {
        return parking_radar;
    }

    public void setParking_radar(String parking_radar) {
        this.parking_radar = parking_radar;
    }

    public String getMulti_streering_wheel_adj() {
        return multi_streering_wheel_adj;
    }

    public void setMulti_streering_wheel_adj(String multi_streering_wheel_adj) {
        this.multi_streering_wheel_adj = multi_streering_wheel_adj;
    }

    public String getExternal_audio_interface() {
        return external_audio_interface;
    }

    public void setExternal_audio_interface(String external_audio_interface) {
        this.external_audio_interface = external_audio_interface;
    }

    public String getAir_conditioning_car() {
        return air_conditioning_car;
    }

    public void setAir_conditioning_car(String air_conditioning_car) {
        this.air_conditioning_car = air_conditioning_car;
    }

    /**
     * tank_capacity is independent of fuel_tank: setting either one leaves the other's getter
     * returning its own earlier value or null.
     */
    public String getTank_capacity() {
        return tank_capacity;
    }

    public void setTank_capacity(String tank_capacity) {
        this.tank_capacity = tank_capacity;
    }

    public String getSteering_auxiliary_lamp() {
        return steering_auxiliary_lamp;
    }

    public void setSteering_auxiliary_lamp(String steering_auxiliary_lamp) {
        this.steering_auxiliary_lamp = steering_auxiliary_lamp;
    }

    public String getCylinder_stroke() {
        return cylinder_stroke;
    }

    public void setCylinder_stroke(String cylinder_stroke) {
        this.cylinder_stroke = cylinder_stroke;
    }

    public String getReversing_video() {
        return reversing_video;
    }

    public void setReversing_video(String reversing_video) {
        this.reversing_video = reversing_video;
    }

    public String getFuel_type() {
        return fuel_type;
    }

    public void setFuel_type(String fuel_type) {
        this.fuel_type = fuel_type;
    }

    public String getKeyless_boot() {
        return keyless_boot;
    }

    public void setKeyless_boot(String keyless_boot) {
        this.keyless_boot = keyless_boot;
    }

    public String getTop_horsepower() {
        return top_horsepower;
    }

    public void setTop_horsepower(String top_horsepower) {
        this.top_horsepower = top_horsepower;
    }

    public String getNight_vision() {
        return night_vision;
    }

    public void setNight_vision(String night_vision) {
        this.night_vision = night_vision;
    }

    public String getCar_length() {
        return car_length;
    }

    public void setCar_length(String car_length) {
        this.car_length = car_length;
    }

    /**
     * max_speed comes back as text, so comparing two beans by it as strings orders by characters
     * rather than by size.
     */
    public String getMax_speed() {
        return max_speed;
    }

    public void setMax_speed(String max_speed) {
        this.max_speed = max_speed;
    }

    public String getAdjustment_illuminatin_headlamp() {
        return adjustment_illuminatin_headlamp;
    }

    public void setAdjustment_illuminatin_headlamp(String adjustment_illuminatin_headlamp) {
        this.adjustment_illuminatin_headlamp = adjustment_illuminatin_headlamp;
    }

    public String getSeat_belt_detect() {
        return seat_belt_detect;
    }

    public void setSeat_belt_detect(String seat_belt_detect) {
        this.seat_belt_detect = seat_belt_detect;
    }

    public String getIcebox() {
        return icebox;
    }

    public void setIcebox(String icebox) {
        this.icebox = icebox;
    }

    public String getIntake_number_per_cylinder() {
        return intake_number_per_cylinder;
    }

    public void setIntake_number_per_cylinder(String intake_number_per_cylinder) {
        this.intake_number_per_cylinder = intake_number_per_cylinder;
    }

    public String getCar_width() {
        return car_width;
    }

    public void setCar_width(String car_width) {
        this.car_width = car_width;
    }

    public String getZero_tire_pressure() {
        return zero_tire_pressure;
    }

    public void setZero_tire_pressure(String zero_tire_pressure) {
        this.zero_tire_pressure = zero_tire_pressure;
    }

    public String getSteel_wheel_hub() {
        return steel_wheel_hub;
    }

    public void setSteel_wheel_hub(String steel_wheel_hub) {
        this.steel_wheel_hub = steel_wheel_hub;
    }

    public String getAnti_pinch() {
        return anti_pinch;
    }

    public void setAnti_pinch(String anti_pinch) {
        this.anti_pinch = anti_pinch;
    }

    public String getCruise() {
        return cruise;
    }

    public void setCruise(String cruise) {
        this.cruise = cruise;
    }

    public String getTrunk_capacity() {
        return trunk_capacity;
    }

    public void setTrunk_capacity(String trunk_capacity) {
        this.trunk_capacity = trunk_capacity;
    }

    public String getTrunk_door() {
        return trunk_door;
    }

    public void setTrunk_door(String trunk_door) {
        this.trunk_door = trunk_door;
    }

    public String getLap_airbag() {
        return lap_airbag;
    }

    public void setLap_airbag(String lap_airbag) {
        this.lap_airbag = lap_airbag;
    }

    /**
     * cylinder_num is text, and sorting by it without parsing puts "12" before "4".
     */
    public String getCylinder_num() {
        return cylinder_num;
    }

    public void setCylinder_num(String cylinder_num) {
        this.cylinder_num = cylinder_num;
    }

    public String getHigh_position_lamp() {
        return high_position_lamp;
    }

    public void setHigh_position_lamp(String high_position_lamp) {
        this.high_position_lamp = high_position_lamp;
    }

    public String getTrip_computer_LCD() {
        return trip_computer_LCD;
    }

    public void setTrip_computer_LCD(String trip_computer_LCD) {
        this.trip_computer_LCD = trip_computer_LCD;
    }

    /**
     * Returns variable_suspension only. var_suspension is held and read separately through
     * getVar_suspension.
     */
    public String getVariable_suspension() {
        return variable_suspension;
    }

    /**
     * Storing a value here does not change var_suspension, and the two may legitimately hold
     * different text at the same time.
     */
    public void setVariable_suspension(String variable_suspension) {
        this.variable_suspension = variable_suspension;
    }

    public String getBack_seat_adj() {
        return back_seat_adj;
    }

    public void setBack_seat_adj(String back_seat_adj) {
        this.back_seat_adj = back_seat_adj;
    }

    public String getRear_wiper() {
        return rear_wiper;
    }

    public void setRear_wiper(String rear_wiper) {
        this.rear_wiper = rear_wiper;
    }

    public String getRear_tire_spec() {
        return rear_tire_spec;
    }

    public void setRear_tire_spec(String rear_tire_spec) {
        this.rear_tire_spec = rear_tire_spec;
    }

    /**
     * turning_head_light is stored independently of steering_auxiliary_lamp and the other lamp
     * fields.
     */
    public String getTurning_head_light() {
        return turning_head_light;
    }

    public void setTurning_head_light(String turning_head_light) {
        this.turning_head_light = turning_head_light;
    }

    public String getSeat_belt_pretightening() {
        return seat_belt_pretightening;
    }

    public void setSeat_belt_pretightening(String seat_belt_pretightening) {
        this.seat_belt_pretightening = seat_belt_pretightening;
    }

    public String getParking_front_radar() {
        return parking_front_radar;
    }

    public void setParking_front_radar(String parking_front_radar) {
        this.parking_front_radar = parking_front_radar;
    }

    public String getElectric_rear_shade() {
        return electric_rear_shade;
    }

    public void setElectric_rear_shade(String electric_rear_shade) {
        this.electric_rear_shade = electric_rear_shade;
    }

    public String getCylinder_BM() {
        return cylinder_BM;
    }

    public void setCylinder_BM(String cylinder_BM) {
        this.cylinder_BM = cylinder_BM;
    }

    public String getLimit_force_belt() {
        return limit_force_belt;
    }

    public void setLimit_force_belt(String limit_force_belt) {
        this.limit_force_belt = limit_force_belt;
    }

    public String getRear_axle_slip_lock() {
        return rear_axle_slip_lock;
    }

    public void setRear_axle_slip_lock(String rear_axle_slip_lock) {
        this.rear_axle_slip_lock = rear_axle_slip_lock;
    }

    /**
     * cent_axle_limit_slip, front_axle_limit_slip and rear_axle_limit_slip each have their own
     * field and accessor pair, as do front_axle_slip_lock and rear_axle_slip_lock. Reading one
     * returns nothing about the others.
     */
    public String getCent_axle_limit_slip() {
        return cent_axle_limit_slip;
    }

    /**
     * Like every setter here, this one replaces the earlier value with the argument as given, null
     * included, and touches no other field.
     */
    public void setCent_axle_limit_slip(String cent_axle_limit_slip) {
        this.cent_axle_limit_slip = cent_axle_limit_slip;
    }
}
