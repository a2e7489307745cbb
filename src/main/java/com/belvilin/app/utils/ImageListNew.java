/*
 * Builds a fixed lookup table that maps a category key to the address of one small image for that
 * category, and returns it as a new mutable map on every call. Each key joins a percent-encoded
 * category name and a number with a comma. The value repeats that same encoded name as its folder
 * segment, under one shared address prefix. Nothing is cached or shared between calls, so a caller
 * may change the returned map freely, but every call pays to rebuild all of it. A lookup must pass
 * the exact key string, including its encoding, its case and the number after the comma.
 */
package com.belvilin.app.utils;

import java.util.HashMap;

/**
 * Declares no fields, so the whole table lives only inside the map that getImageList creates.
 * There is no static state to set up before the first call and none to keep in step between
 * callers or threads. Adding a category means adding one more put to the method, not registering
 * it anywhere else.
 */
public class ImageListNew {
	/**
	 * Static and without arguments, so it can be called from anywhere without an instance. The
	 * declared return type is the concrete HashMap rather than Map, so callers can use
	 * HashMap-specific methods on the result, and narrowing the signature would break any caller
	 * that relies on them. Each call runs every put below in source order and only then returns,
	 * so a caller never sees a partly filled table. The key and value strings are literals, which
	 * Java interns as shared constants; a call allocates the map's table and entry nodes but not
	 * new strings.
	 */
	public static HashMap<String, String> getImageList(){
		// Created with HashMap's default capacity of 16 and load factor 0.75, so the table resizes
		// while it fills. If all 379 keys below are distinct, the bucket array doubles through 32,
		// 64, 128 and 256 and ends at 512. The 512 table's threshold is 512 × 0.75 = 384, the
		// first threshold above 379, so the table is rehashed five times per call. HashMap is not
		// synchronized, but this instance is reachable only from this call until it is returned,
		// so concurrent calls cannot interfere with each other.
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("3D,143","http://images.example/android/small4/3D/240005414.jpg");
		// Spaces in names are stored as %20, the URL-encoded space, both in the key and in the
		// folder of the value. A lookup must therefore ask for "3D%202,39", not "3D 2,39", which
		// returns null. Encoding the name a second time before building a lookup or a URL would
		// turn %20 into %2520, and the result would no longer match either the key or the folder.
		map.put("3D%202,39","http://images.example/android/small4/3D%202/6771556.jpg");
		map.put("Abstract%20CG,377","http://images.example/android/small4/Abstract%20CG/130004054.jpg");
		map.put("Abstract%20color,50","http://images.example/android/small4/Abstract%20color/22532522.jpg");
		map.put("Adriana%20Lima,107","http://images.example/android/small4/Adriana%20Lima/210007819.jpg");
		map.put("Aion,13","http://images.example/android/small4/Aion/020000941.jpg");
		// File names come in two forms: plain digits, such as 60.jpg here, and "wallpaper-"
		// followed by digits. Both are stored as opaque text. A short name can recur under
		// different folders; 60.jpg also appears under the Animals key a few lines down. So only
		// the full URL identifies one image, and code that keys anything by file name alone would
		// merge unrelated entries.
		map.put("Aircraft,98","http://images.example/android/small4/Aircraft/60.jpg");
		map.put("Aircraft%202,510","http://images.example/android/small4/Aircraft%202/510056925.jpg");
		map.put("Aircraft%203,485","http://images.example/android/small4/Aircraft%203/220092804.jpg");
		map.put("Alan%20Wake,8","http://images.example/android/small4/Alan%20Wake/220001843.jpg");
		map.put("Alessandra%20Ambrosio,154","http://images.example/android/small4/Alessandra%20Ambrosio/170020139.jpg");
		map.put("Ali%20Landry,145","http://images.example/android/small4/Ali%20Landry/440037508.jpg");
		// This entry uses the "wallpaper-" file-name form beside the digit-named entries around
		// it. The map keeps no flag telling the two forms apart. A caller that needs to
		// distinguish them can only inspect the file name at the end of the value string.
		map.put("Almond,530","http://images.example/android/small4/Almond/wallpaper-41953.jpg");
		map.put("Alyssa%20Milano,145","http://images.example/android/small4/Alyssa%20Milano/470056241.jpg");
		// HashMap compares keys with String.equals, which is exact and case-sensitive. A lowercase
		// name such as "amazing%201" must be looked up in lowercase, and "Amazing%201,513" returns
		// null. The number is part of the key as well: get("amazing%201") without the ",513"
		// suffix also finds nothing.
		map.put("amazing%201,513","http://images.example/android/small4/amazing%201/400023518.jpg");
		map.put("amazing%202,507","http://images.example/android/small4/amazing%202/120060601.jpg");
		map.put("amazing%203,530","http://images.example/android/small4/amazing%203/510118443.jpg");
		map.put("amazing%204,510","http://images.example/android/small4/amazing%204/100168457.jpg");
		map.put("American%20Football,221","http://images.example/android/small4/American%20Football/290010357.jpg");
		map.put("Android,21","http://images.example/android/small4/Android/100025026.jpg");
		map.put("Angelina%20Jolie,315","http://images.example/android/small4/Angelina%20Jolie/170031933.jpg");
		map.put("Animals,100","http://images.example/android/small4/Animals/60.jpg");
		map.put("Anime,271","http://images.example/android/small4/Anime/190075625.jpg");
		map.put("Anna%20Kournikova,177","http://images.example/android/small4/Anna%20Kournikova/000019740.jpg");
		map.put("Anno,5","http://images.example/android/small4/Anno/550082638.jpg");
		map.put("Antique%20Brass,538","http://images.example/android/small4/Antique%20Brass/wallpaper-7702.jpg");
		map.put("Antonio%20Banderas,48","http://images.example/android/small4/Antonio%20Banderas/020087351.jpg");
		map.put("Apricot,540","http://images.example/android/small4/Apricot/wallpaper-245278.jpg");
		map.put("Aquamarine,540","http://images.example/android/small4/Aquamarine/wallpaper-205127.jpg");
		map.put("Arhitecture,85","http://images.example/android/small4/Arhitecture/44.jpg");
		map.put("Army%20Machines,100","http://images.example/android/small4/Army%20Machines/320092757.jpg");
		map.put("Ashley%20Judd,570","http://images.example/android/small4/Ashley%20Judd/420062752.jpg");
		map.put("Asparagus,570","http://images.example/android/small4/Asparagus/wallpaper-194679.jpg");
		map.put("Assasins%20creed,24","http://images.example/android/small4/Assasins%20creed/440099107.jpg");
		map.put("Atomic%20Tangerine,\"","http://images.example/android/small4/Atomic%20Tangerine/wallpaper-62329.jpg");
		map.put("Audi,127","http://images.example/android/small4/Audi/330106821.jpg");
		map.put("Avatar,50","http://images.example/android/small4/Avatar/370117338.jpg");
		map.put("Babies,132","http://images.example/android/small4/Babies/340149954.jpg");
		map.put("Banana%20Mania,538","http://images.example/android/small4/Banana%20Mania/wallpaper-45921.jpg");
		map.put("Baseball,315","http://images.example/android/small4/Baseball/380125452.jpg");
		map.put("Basketball,388","http://images.example/android/small4/Basketball/140166052.jpg");
		map.put("Bears,17","http://images.example/android/small4/Bears/420187721.jpg");
		map.put("Beautifull%201,515","http://images.example/android/small4/Beautifull%201/470045940.jpg");
		map.put("Beautifull%202,521","http://images.example/android/small4/Beautifull%202/440053207.jpg");
		map.put("Beautifull%203,526","http://images.example/android/small4/Beautifull%203/220149913.jpg");
		map.put("Beautifull%204,528","http://images.example/android/small4/Beautifull%204/020156934.jpg");
		map.put("Beautifull%205,527","http://images.example/android/small4/Beautifull%205/000215756.jpg");
		map.put("Beautifull%206,545","http://images.example/android/small4/Beautifull%206/350308423.jpg");
		map.put("Beaver,531","http://images.example/android/small4/Beaver/wallpaper-71595.jpg");
		map.put("Beyonce,190","http://images.example/android/small4/Beyonce/560037214.jpg");
		map.put("Bikes,299","http://images.example/android/small4/Bikes/580197539.jpg");
		map.put("BioShock%202,21","http://images.example/android/small4/BioShock%202/240220312.jpg");
		map.put("Birds,60","http://images.example/android/small4/Birds/48.jpg");
		// The file name wallpaper-338699.jpg here appears again under the Burnt%20Sienna folder
		// further down. Likewise, wallpaper-927145.jpg is shared by the Orchid and
		// Tickle%20Me%20Pink entries. The full URLs still differ because their folders differ. A
		// reverse index keyed on file name alone would keep only the later of each pair, because a
		// HashMap put replaces the earlier value for an equal key.
		map.put("Bittersweet,529","http://images.example/android/small4/Bittersweet/wallpaper-338699.jpg");
		// Neighbouring keys such as "Black,634" and "Blue,540" show that the number after the
		// comma differs from entry to entry. That number does not appear in the URL and is not
		// derived from it. Changing it changes the key itself: a lookup that still passes the old
		// full string, say "Black,634" after an edit to another number, gets null.
		map.put("Black,634","http://images.example/android/small4/Black/wallpaper-1414.jpg");
		map.put("Blizzard%20Blue,526","http://images.example/android/small4/Blizzard%20Blue/wallpaper-83448.jpg");
		map.put("Blue,540","http://images.example/android/small4/Blue/wallpaper-376017.jpg");
		map.put("Blue%20Bell,541","http://images.example/android/small4/Blue%20Bell/wallpaper-746648.jpg");
		map.put("Blue%20Gray,537","http://images.example/android/small4/Blue%20Gray/wallpaper-1031257.jpg");
		map.put("Blue%20Green,537","http://images.example/android/small4/Blue%20Green/wallpaper-1166979.jpg");
		map.put("Blue%20Violet,541","http://images.example/android/small4/Blue%20Violet/wallpaper-503152.jpg");
		map.put("Blush,539","http://images.example/android/small4/Blush/wallpaper-1302324.jpg");
		map.put("BMW%20X5,800","http://images.example/android/small4/BMW%20X5/233321516.jpg");
		map.put("Boats,35","http://images.example/android/small4/Boats/67046245.jpg");
		map.put("Brad%20Pitt,80","http://images.example/android/small4/Brad%20Pitt/150221714.jpg");
		map.put("Brick%20Red,538","http://images.example/android/small4/Brick%20Red/wallpaper-999563.jpg");
		map.put("Brown,541","http://images.example/android/small4/Brown/wallpaper-664090.jpg");
		map.put("Bugatti%20Veyron,58","http://images.example/android/small4/Bugatti%20Veyron/080232827.jpg");
		map.put("Burnt%20Orange,537","http://images.example/android/small4/Burnt%20Orange/wallpaper-437094.jpg");
		map.put("Burnt%20Sienna,539","http://images.example/android/small4/Burnt%20Sienna/wallpaper-338699.jpg");
		map.put("Cadet%20Blue,540","http://images.example/android/small4/Cadet%20Blue/wallpaper-23143.jpg");
		map.put("Cadilac%20Escalade,14","http://images.example/android/small4/Cadilac%20Escalade/090235130.jpg");
		map.put("Cameleon,50","http://images.example/android/small4/Cameleon/430988239.jpg");
		map.put("Cameron%20Diaz,17","http://images.example/android/small4/Cameron%20Diaz/050060558.jpg");
		map.put("Canary,538","http://images.example/android/small4/Canary/wallpaper-280797.jpg");
		map.put("Caribbean%20Green,168","http://images.example/android/small4/Caribbean%20Green/wallpaper-976150.jpg");
		map.put("Carnation%20Pink,539","http://images.example/android/small4/Carnation%20Pink/wallpaper-1243386.jpg");
		map.put("Catherine%20Zeta%20Jones,45","http://images.example/android/small4/Catherine%20Zeta%20Jones/340244939.jpg");
		map.put("Cerise,277","http://images.example/android/small4/Cerise/wallpaper-72091.jpg");
		map.put("Cerulean,535","http://images.example/android/small4/Cerulean/wallpaper-526419.jpg");
		map.put("Charlize%20Theron,114","http://images.example/android/small4/Charlize%20Theron/150072110.jpg");
		map.put("Cheryl%20Cole,124","http://images.example/android/small4/Cheryl%20Cole/200086934.jpg");
		map.put("Chestnut,540","http://images.example/android/small4/Chestnut/wallpaper-536362.jpg");
		map.put("Chevrolet%20Camaro,26","http://images.example/android/small4/Chevrolet%20Camaro/220245240.jpg");
		map.put("Christina%20Aguilera,140","http://images.example/android/small4/Christina%20Aguilera/010096652.jpg");
		map.put("Christina%20Ricci,114","http://images.example/android/small4/Christina%20Ricci/220115124.jpg");
		map.put("Christmas,489","http://images.example/android/small4/Christmas/110251358.jpg");
		map.put("Christmas%202,513","http://images.example/android/small4/Christmas%202/030304907.jpg");
		map.put("City,67","http://images.example/android/small4/City/35.jpg");
		map.put("CMR%20Dirt,9","http://images.example/android/small4/CMR%20Dirt/460248146.jpg");
		map.put("Color%20art,40","http://images.example/android/small4/Color%20art/25.jpg");
		map.put("Colorful,95","http://images.example/android/small4/Colorful/7.jpg");
		// A name may hold several encoded spaces, and every one is %20, so the key is the encoded
		// form of the whole phrase. Comparison stays exact string equality. A name built with a
		// different encoding of the space, such as a plus sign as used in form encoding, would not
		// match this key.
		map.put("Concept%20or%20Sport%20cars%201,514","http://images.example/android/small4/Concept%20or%20Sport%20cars%201/000367417.jpg");
		map.put("Copper,541","http://images.example/android/small4/Copper/wallpaper-1196860.jpg");
		map.put("Cornflower,541","http://images.example/android/small4/Cornflower/wallpaper-423120.jpg");
		map.put("Cotton%20Candy,540","http://images.example/android/small4/Cotton%20Candy/wallpaper-841500.jpg");
		map.put("Counter-Strike,36","http://images.example/android/small4/Counter-Strike/540250949.jpg");
		map.put("Crysis,22","http://images.example/android/small4/Crysis/210253452.jpg");
		map.put("Cute%20cats,946","http://images.example/android/small4/Cute%20cats/114232124.jpg");
		map.put("Dandelion,540","http://images.example/android/small4/Dandelion/wallpaper-949015.jpg");
		map.put("Danielle%20Lloyd,120","http://images.example/android/small4/Danielle%20Lloyd/550120432.jpg");
		map.put("Dawn%20of%20Heroes,20","http://images.example/android/small4/Dawn%20of%20Heroes/230254754.jpg");
		map.put("DC%20Posters,330","http://images.example/android/small4/DC%20Posters/250164025.jpg");
		map.put("Denim,541","http://images.example/android/small4/Denim/wallpaper-207610.jpg");
		map.put("Desert,33","http://images.example/android/small4/Desert/340064811.jpg");
		map.put("Desert%20Sand,540","http://images.example/android/small4/Desert%20Sand/wallpaper-164680.jpg");
		map.put("Desperate%20Housewives,29","http://images.example/android/small4/Desperate%20Housewives/010257757.jpg");
		map.put("Despicable%20Me,50","http://images.example/android/small4/Despicable%20Me/140262605.jpg");
		map.put("Dexter,202","http://images.example/android/small4/Dexter/370280324.jpg");
		map.put("Digital,213","http://images.example/android/small4/Digital/225403204.jpg");
		map.put("Digital%20art,49","http://images.example/android/small4/Digital%20art/11.jpg");
		map.put("Disney%201,250","http://images.example/android/small4/Disney%201/350296446.jpg");
		map.put("Disney%202,250","http://images.example/android/small4/Disney%202/260318112.jpg");
		map.put("Disney%203,250","http://images.example/android/small4/Disney%203/200354351.jpg");
		map.put("Disney%204,200","http://images.example/android/small4/Disney%204/200362001.jpg");
		map.put("Diversity,236","http://images.example/android/small4/Diversity/224839199.jpg");
		map.put("Diversity%202,311","http://images.example/android/small4/Diversity%202/230231112.jpg");
		// The file name can also carry percent-encoded characters. Here %20, %28 and %29 are the
		// encoded space and parentheses around a number. Like the folder, the value is stored
		// already encoded, so it can be used as a request URL as it is. Decoding it first would
		// put a raw space and parentheses into the path.
		map.put("Diversity%203,717","http://images.example/android/small4/Diversity%203/dmfull%20%2843%29.jpg");
		map.put("Dodge%20Viper,10","http://images.example/android/small4/Dodge%20Viper/540376117.jpg");
		map.put("Dogs,519","http://images.example/android/small4/Dogs/240232954.jpg");
		map.put("Dragon%20Ball%20Z,115","http://images.example/android/small4/Dragon%20Ball%20Z/040386027.jpg");
		map.put("Drops,161","http://images.example/android/small4/Drops/300070031.jpg");
		map.put("Eagles,43","http://images.example/android/small4/Eagles/540388730.jpg");
		map.put("Easter,35","http://images.example/android/small4/Easter/590369825.jpg");
		map.put("Easter%20Bunny,51","http://images.example/android/small4/Easter%20Bunny/260375339.jpg");
		map.put("Easter%20Eggs,72","http://images.example/android/small4/Easter%20Eggs/080383114.jpg");
		map.put("Eggplant,541","http://images.example/android/small4/Eggplant/wallpaper-68937.jpg");
		map.put("Electric%20Lime,539","http://images.example/android/small4/Electric%20Lime/wallpaper-499688.jpg");
		map.put("Elephant,45","http://images.example/android/small4/Elephant/330394036.jpg");
		map.put("Elisha%20Cuthbert,111","http://images.example/android/small4/Elisha%20Cuthbert/530136902.jpg");
		map.put("Eva%20Mendes,13","http://images.example/android/small4/Eva%20Mendes/260081114.jpg");
		map.put("Fall,65","http://images.example/android/small4/Fall/490086934.jpg");
		map.put("Fergie,22","http://images.example/android/small4/Fergie/330397746.jpg");
		map.put("Fern,540","http://images.example/android/small4/Fern/wallpaper-706102.jpg");
		map.put("Ferrari,293","http://images.example/android/small4/Ferrari/200419122.jpg");
		map.put("Fireworks,20","http://images.example/android/small4/Fireworks/440089842.jpg");
		map.put("Flowers,40","http://images.example/android/small4/Flowers/9.jpg");
		map.put("Ford%20Mustang,434","http://images.example/android/small4/Ford%20Mustang/400454425.jpg");
		map.put("Forest%20Green,522","http://images.example/android/small4/Forest%20Green/wallpaper-702716.jpg");
		map.put("Formula%201,169","http://images.example/android/small4/Formula%201/060476606.jpg");
		map.put("Fractals,57","http://images.example/android/small4/Fractals/420093649.jpg");
		map.put("Frog,12","http://images.example/android/small4/Frog/250488939.jpg");
		map.put("Fruits,78","http://images.example/android/small4/Fruits/400493449.jpg");
		map.put("Fuchsia,540","http://images.example/android/small4/Fuchsia/wallpaper-1334748.jpg");
		map.put("Futurama,88","http://images.example/android/small4/Futurama/190501058.jpg");
		map.put("Fuzzy%20Wuzzy,540","http://images.example/android/small4/Fuzzy%20Wuzzy/wallpaper-581046.jpg");
		// Numbered series such as games%201 to games%204 are four separate keys with four separate
		// folders and unrelated numbers after the comma. Nothing in the map groups them. A caller
		// that wants the whole series must request each key by its full string, or scan the key
		// set for the shared name prefix.
		map.put("games%201,624","http://images.example/android/small4/games%201/200368133.jpg");
		map.put("games%202,713","http://images.example/android/small4/games%202/140371143.jpg");
		map.put("games%203,610","http://images.example/android/small4/games%203/100444417.jpg");
		map.put("games%204,611","http://images.example/android/small4/games%204/340506131.jpg");
		map.put("Gaming,547","http://images.example/android/small4/Gaming/231622178.jpg");
		map.put("Gears%20of%20War,28","http://images.example/android/small4/Gears%20of%20War/370506910.jpg");
		map.put("Giraffe,29","http://images.example/android/small4/Giraffe/430508817.jpg");
		map.put("Gold,541","http://images.example/android/small4/Gold/wallpaper-54061.jpg");
		map.put("Goldenrod,540","http://images.example/android/small4/Goldenrod/wallpaper-134214.jpg");
		map.put("Golf,57","http://images.example/android/small4/Golf/280512123.jpg");
		map.put("Gossip%20Girl,100","http://images.example/android/small4/Gossip%20Girl/360517632.jpg");
		map.put("Granny%20Smith%20Apple,527","http://images.example/android/small4/Granny%20Smith%20Apple/wallpaper-1127699.jpg");
		map.put("Gray,538","http://images.example/android/small4/Gray/wallpaper-57759.jpg");
		map.put("Green,344","http://images.example/android/small4/Green/wallpaper-375019.jpg");
		map.put("Green%20Blue,531","http://images.example/android/small4/Green%20Blue/wallpaper-132409.jpg");
		map.put("Green%20Yellow,537","http://images.example/android/small4/Green%20Yellow/wallpaper-4355.jpg");
		map.put("GTA,40","http://images.example/android/small4/GTA/300526845.jpg");
		map.put("Half%20Life,63","http://images.example/android/small4/Half%20Life/490530049.jpg");
		map.put("Halle%20Berry,752","http://images.example/android/small4/Halle%20Berry/173824415.jpg");
		map.put("Halo,40","http://images.example/android/small4/Halo/210538808.jpg");
		map.put("Harry%20Potter,199","http://images.example/android/small4/Harry%20Potter/510546327.jpg");
		map.put("Heidi%20Klum,68","http://images.example/android/small4/Heidi%20Klum/590565404.jpg");
		map.put("Hilary%20Duff,72","http://images.example/android/small4/Hilary%20Duff/250571709.jpg");
		map.put("Hockey,37","http://images.example/android/small4/Hockey/080575013.jpg");
		map.put("Horse,19","http://images.example/android/small4/Horse/470578820.jpg");
		map.put("Hot%20Magenta,44","http://images.example/android/small4/Hot%20Magenta/wallpaper-208086.jpg");
		map.put("Inchworm,309","http://images.example/android/small4/Inchworm/wallpaper-791262.jpg");
		map.put("Indigo,528","http://images.example/android/small4/Indigo/wallpaper-817828.jpg");
		map.put("Interior%20design,40","http://images.example/android/small4/Interior%20design/37.jpg");
		map.put("Jaguar,19","http://images.example/android/small4/Jaguar/020579020.jpg");
		map.put("Jaguar%20cars,203","http://images.example/android/small4/Jaguar%20cars/111.jpg");
		map.put("Jazzberry%20Jam,528","http://images.example/android/small4/Jazzberry%20Jam/wallpaper-824674.jpg");
		map.put("Jennifer%20Aniston,144","http://images.example/android/small4/Jennifer%20Aniston/550584028.jpg");
		map.put("Jennifer%20Love%20Hewitt,167","http://images.example/android/small4/Jennifer%20Love%20Hewitt/020608247.jpg");
		map.put("Jessica%20Alba,895","http://images.example/android/small4/Jessica%20Alba/9191252.jpg");
		map.put("Jessica%20Simpson,116","http://images.example/android/small4/Jessica%20Simpson/040622658.jpg");
		map.put("Johnny%20Depp,60","http://images.example/android/small4/Johnny%20Depp/510624202.jpg");
		map.put("Jungle%20Green,471","http://images.example/android/small4/Jungle%20Green/wallpaper-893611.jpg");
		map.put("Justin%20Bieber,556","http://images.example/android/small4/Justin%20Bieber/206371445.jpg");
		map.put("Kim%20Kardashian,607","http://images.example/android/small4/Kim%20Kardashian/204675210.jpg");
		map.put("Kirsten%20Dunst,82","http://images.example/android/small4/Kirsten%20Dunst/580631408.jpg");
		map.put("Kissing,42","http://images.example/android/small4/Kissing/803360112.jpg");
		map.put("Koenigsegg%20CCX,51","http://images.example/android/small4/Koenigsegg%20CCX/340639516.jpg");
		map.put("Kristin%20Kreuk,62","http://images.example/android/small4/Kristin%20Kreuk/040097456.jpg");
		map.put("Kylie%20Minogue,198","http://images.example/android/small4/Kylie%20Minogue/110643620.jpg");
		map.put("Lady%20Gaga,985","http://images.example/android/small4/Lady%20Gaga/24190064.jpg");
		map.put("Lamborghini,192","http://images.example/android/small4/Lamborghini/260662435.jpg");
		// "Landscapes,505" and "Landscapes%202,500" share a leading name. Exact get calls tell
		// them apart, but a prefix or contains search over keySet() for "Landscapes" returns both.
		// Code that searches by partial name must expect several matches, not one.
		map.put("Landscapes,505","http://images.example/android/small4/Landscapes/020238607.jpg");
		map.put("Landscapes%202,500","http://images.example/android/small4/Landscapes%202/480287311.jpg");
		map.put("Laser%20Lemon,541","http://images.example/android/small4/Laser%20Lemon/wallpaper-800947.jpg");
		map.put("Lavender,540","http://images.example/android/small4/Lavender/wallpaper-58498.jpg");
		map.put("Lemon%20Yellow,478","http://images.example/android/small4/Lemon%20Yellow/wallpaper-949508.jpg");
		map.put("Leonardo%20DiCaprio,61","http://images.example/android/small4/Leonardo%20DiCaprio/560677800.jpg");
		map.put("Lexus,46","http://images.example/android/small4/Lexus/280111430.jpg");
		map.put("Lightning,13","http://images.example/android/small4/Lightning/23092713.jpg");
		map.put("Lindsay%20Lohan,151","http://images.example/android/small4/Lindsay%20Lohan/020679803.jpg");
		map.put("Lineage%202,39","http://images.example/android/small4/Lineage%202/300695215.jpg");
		map.put("Lion,79","http://images.example/android/small4/Lion/510705231.jpg");
		map.put("Looney%20Toons,101","http://images.example/android/small4/Looney%20Toons/550714040.jpg");
		map.put("Lord%20of%20the%20Rings,100","http://images.example/android/small4/Lord%20of%20the%20Rings/130715541.jpg");
		map.put("Love%20heart,65","http://images.example/android/small4/Love%20heart/08350717.jpg");
		map.put("Lucy-Liu,21","http://images.example/android/small4/Lucy-Liu/400725854.jpg");
		map.put("Macaroni%20and%20Cheese,541","http://images.example/android/small4/Macaroni%20and%20Cheese/wallpaper-423786.jpg");
		map.put("Madonna,28","http://images.example/android/small4/Madonna/120730258.jpg");
		map.put("Magenta,232","http://images.example/android/small4/Magenta/wallpaper-1000335.jpg");
		map.put("Magic%20Mint,538","http://images.example/android/small4/Magic%20Mint/wallpaper-467409.jpg");
		map.put("Mahogany,538","http://images.example/android/small4/Mahogany/wallpaper-1318291.jpg");
		map.put("Maize,539","http://images.example/android/small4/Maize/wallpaper-172498.jpg");
		map.put("Manatee,537","http://images.example/android/small4/Manatee/wallpaper-80498.jpg");
		map.put("Mandy%20Moore,122","http://images.example/android/small4/Mandy%20Moore/240145816.jpg");
		map.put("Mango%20Tango,537","http://images.example/android/small4/Mango%20Tango/wallpaper-89938.jpg");
		map.put("Maria%20Sharapova,25","http://images.example/android/small4/Maria%20Sharapova/420730659.jpg");
		map.put("Mariah%20Carey,26","http://images.example/android/small4/Mariah%20Carey/360116845.jpg");
		map.put("Marilyn%20Monroe,614","http://images.example/android/small4/Marilyn%20Monroe/580397518.jpg");
		map.put("Maroon,538","http://images.example/android/small4/Maroon/wallpaper-708711.jpg");
		map.put("Marvel%20and%20DC,325","http://images.example/android/small4/Marvel%20and%20DC/234139102.jpg");
		map.put("Mauvelous,538","http://images.example/android/small4/Mauvelous/wallpaper-1165065.jpg");
		map.put("Megan%20Fox,40","http://images.example/android/small4/Megan%20Fox/24.jpg");
		map.put("Melon,539","http://images.example/android/small4/Melon/wallpaper-972984.jpg");
		map.put("Midnight%20Blue,539","http://images.example/android/small4/Midnight%20Blue/wallpaper-643656.jpg");
		map.put("Miley%20Cyrus,629","http://images.example/android/small4/Miley%20Cyrus/614395.jpg");
		map.put("Mitsubishi%20Lancer%20EVO,11","http://images.example/android/small4/Mitsubishi%20Lancer%20EVO/480733501.jpg");
		map.put("Monica%20Bellucci,42","http://images.example/android/small4/Monica%20Bellucci/090734903.jpg");
		map.put("Mountain%20Meadow,200","http://images.example/android/small4/Mountain%20Meadow/wallpaper-196451.jpg");
		map.put("Movie,44","http://images.example/android/small4/Movie/22563739.jpg");
		map.put("Movies%202,668","http://images.example/android/small4/Movies%202/500462215.jpg");
		map.put("Mulberry,334","http://images.example/android/small4/Mulberry/wallpaper-98540.jpg");
		map.put("Naomi%20Campbell,5","http://images.example/android/small4/Naomi%20Campbell/420738806.jpg");
		map.put("Naruto,101","http://images.example/android/small4/Naruto/390739908.jpg");
		// The same point applies more widely here: "Nature,100", "Nature%202,91" and the two
		// "Nature%20detail" keys all begin with Nature. "Space,100" is also contained inside
		// "Outer%20Space,541". A substring match on the name part alone can therefore hit several
		// entries, while an exact match on the text before the comma hits only one.
		map.put("Nature,100","http://images.example/android/small4/Nature/76.jpg");
		map.put("Nature%202,91","http://images.example/android/small4/Nature%202/Wallpaper%201080p%20%2865%29.jpg");
		map.put("Nature%20detail%203,506","http://images.example/android/small4/Nature%20detail%203/220502316.jpg");
		map.put("Nature%20detail%204,505","http://images.example/android/small4/Nature%20detail%204/570547630.jpg");
		map.put("Nature%20water,50","http://images.example/android/small4/Nature%20water/37.jpg");
		map.put("Navy%20Blue,541","http://images.example/android/small4/Navy%20Blue/wallpaper-389927.jpg");
		map.put("Need%20for%20Speed,85","http://images.example/android/small4/Need%20for%20Speed/040751722.jpg");
		map.put("Neon%20Carrot,536","http://images.example/android/small4/Neon%20Carrot/wallpaper-973747.jpg");
		map.put("Neon%20Style,50","http://images.example/android/small4/Neon%20Style/000125835.jpg");
		map.put("NFS%20Prostreet,19","http://images.example/android/small4/NFS%20Prostreet/330127959.jpg");
		map.put("NFS%20Undercover,13","http://images.example/android/small4/NFS%20Undercover/270130102.jpg");
		map.put("Nissan,38","http://images.example/android/small4/Nissan/360754225.jpg");
		map.put("Olive%20Green,541","http://images.example/android/small4/Olive%20Green/wallpaper-1313374.jpg");
		map.put("Orange,540","http://images.example/android/small4/Orange/wallpaper-369174.jpg");
		map.put("Orange%20Red,539","http://images.example/android/small4/Orange%20Red/wallpaper-1086390.jpg");
		map.put("Orange%20Yellow,539","http://images.example/android/small4/Orange%20Yellow/wallpaper-540727.jpg");
		map.put("Orchid,540","http://images.example/android/small4/Orchid/wallpaper-927145.jpg");
		map.put("Orlando%20Bloom,36","http://images.example/android/small4/Orlando%20Bloom/380759331.jpg");
		map.put("Outer%20Space,541","http://images.example/android/small4/Outer%20Space/wallpaper-982263.jpg");
		map.put("Outrageous%20Orange,539","http://images.example/android/small4/Outrageous%20Orange/wallpaper-1233861.jpg");
		map.put("Pacific%20Blue,535","http://images.example/android/small4/Pacific%20Blue/wallpaper-1278660.jpg");
		map.put("Pagani%20Zonda,45","http://images.example/android/small4/Pagani%20Zonda/080760132.jpg");
		map.put("Pamela%20Anderson,171","http://images.example/android/small4/Pamela%20Anderson/230155630.jpg");
		map.put("Panda,22","http://images.example/android/small4/Panda/22490218.jpg");
		map.put("Patterns,45","http://images.example/android/small4/Patterns/283431119.jpg");
		map.put("Peach,535","http://images.example/android/small4/Peach/wallpaper-439348.jpg");
		map.put("Peacock,20","http://images.example/android/small4/Peacock/220765039.jpg");
		map.put("Penelope%20Cruz,91","http://images.example/android/small4/Penelope%20Cruz/590767542.jpg");
		map.put("Periwinkle,541","http://images.example/android/small4/Periwinkle/wallpaper-163230.jpg");
		map.put("Piggy%20Pink,535","http://images.example/android/small4/Piggy%20Pink/wallpaper-41233.jpg");
		map.put("Pine%20Green,530","http://images.example/android/small4/Pine%20Green/wallpaper-669194.jpg");
		map.put("Pink,29","http://images.example/android/small4/Pink/350775249.jpg");
		map.put("Pink%20Flamingo,45","http://images.example/android/small4/Pink%20Flamingo/wallpaper-813587.jpg");
		map.put("Pink%20Sherbert,531","http://images.example/android/small4/Pink%20Sherbert/wallpaper-1243375.jpg");
		map.put("Pirates%20of%20the%20Carribean,61","http://images.example/android/small4/Pirates%20of%20the%20Carribean/320779753.jpg");
		map.put("Pizza,39","http://images.example/android/small4/Pizza/060133311.jpg");
		map.put("Plum,529","http://images.example/android/small4/Plum/wallpaper-60516.jpg");
		map.put("Polar%20bear,56","http://images.example/android/small4/Polar%20bear/090784600.jpg");
		map.put("Porsche,72","http://images.example/android/small4/Porsche/120790507.jpg");
		map.put("Prince%20of%20Persia,71","http://images.example/android/small4/Prince%20of%20Persia/000798022.jpg");
		map.put("Purple%20Heart,498","http://images.example/android/small4/Purple%20Heart/wallpaper-290481.jpg");
		// %27 is the encoded apostrophe. As with %20, the key holds only the encoded form, so a
		// lookup built from raw text containing an apostrophe misses this entry. The folder inside
		// the value carries the same %27, so the key's name part and the URL's folder stay
		// byte-for-byte equal.
		map.put("Purple%20Mountain%27s%20Majesty,536","http://images.example/android/small4/Purple%20Mountain%27s%20Majesty/wallpaper-103259.jpg");
		map.put("Purple%20Pizzazz,42","http://images.example/android/small4/Purple%20Pizzazz/wallpaper-432645.jpg");
		map.put("Radical%20Red,240","http://images.example/android/small4/Radical%20Red/wallpaper-366559.jpg");
		map.put("Rainbow,17","http://images.example/android/small4/Rainbow/23095414.jpg");
		map.put("Raw%20Sienna,541","http://images.example/android/small4/Raw%20Sienna/wallpaper-778662.jpg");
		map.put("Raw%20Umber,533","http://images.example/android/small4/Raw%20Umber/wallpaper-45610.jpg");
		map.put("Razzle%20Dazzle%20Rose,49","http://images.example/android/small4/Razzle%20Dazzle%20Rose/wallpaper-263279.jpg");
		map.put("Razzmatazz,237","http://images.example/android/small4/Razzmatazz/wallpaper-1211406.jpg");
		map.put("Red,286","http://images.example/android/small4/Red/wallpaper-60460.jpg");
		map.put("Red%20Orange,388","http://images.example/android/small4/Red%20Orange/wallpaper-788923.jpg");
		map.put("Red%20Violet,370","http://images.example/android/small4/Red%20Violet/wallpaper-1211132.jpg");
		map.put("Rhino,28","http://images.example/android/small4/Rhino/230805446.jpg");
		map.put("Rihanna,36","http://images.example/android/small4/Rihanna/390135317.jpg");
		map.put("Robert%20Pattinson,102","http://images.example/android/small4/Robert%20Pattinson/510813959.jpg");
		map.put("Robin%27s%20Egg%20Blue,539","http://images.example/android/small4/Robin%27s%20Egg%20Blue/wallpaper-499654.jpg");
		map.put("Rolls-Royce,50","http://images.example/android/small4/Rolls-Royce/200816503.jpg");
		map.put("Royal%20Purple,541","http://images.example/android/small4/Royal%20Purple/wallpaper-980265.jpg");
		map.put("Salmon,538","http://images.example/android/small4/Salmon/wallpaper-640161.jpg");
		map.put("Sarah%20Jessica%20Parker,22","http://images.example/android/small4/Sarah%20Jessica%20Parker/550819305.jpg");
		map.put("Scarlet,538","http://images.example/android/small4/Scarlet/wallpaper-572939.jpg");
		map.put("Scarlett%20Johansson,109","http://images.example/android/small4/Scarlett%20Johansson/180174900.jpg");
		map.put("Scooby-Doo,19","http://images.example/android/small4/Scooby-Doo/320820306.jpg");
		map.put("Screamin%27%20Green,55","http://images.example/android/small4/Screamin%27%20Green/wallpaper-788790.jpg");
		map.put("Sea%20Green,541","http://images.example/android/small4/Sea%20Green/wallpaper-166993.jpg");
		map.put("Seat,382","http://images.example/android/small4/Seat/010836929.jpg");
		map.put("Selena%20Gomez,66","http://images.example/android/small4/Selena%20Gomez/490577700.jpg");
		map.put("Sepia,541","http://images.example/android/small4/Sepia/wallpaper-161857.jpg");
		map.put("Shadow,541","http://images.example/android/small4/Shadow/wallpaper-469699.jpg");
		map.put("Shakira,65","http://images.example/android/small4/Shakira/040860959.jpg");
		map.put("Shamrock,263","http://images.example/android/small4/Shamrock/wallpaper-103832.jpg");
		map.put("Shocking%20Pink,112","http://images.example/android/small4/Shocking%20Pink/wallpaper-48426.jpg");
		map.put("Silver,540","http://images.example/android/small4/Silver/wallpaper-49059.jpg");
		map.put("Sky%20Blue,538","http://images.example/android/small4/Sky%20Blue/wallpaper-470055.jpg");
		map.put("Snakes,45","http://images.example/android/small4/Snakes/460870612.jpg");
		map.put("Soccer,267","http://images.example/android/small4/Soccer/580994648.jpg");
		// This key's number, 100, also appears on several other keys, such as Animals, Nature and
		// Trees. Numbers after the comma are not unique across entries. Code that indexes entries
		// by that number alone would therefore keep only one category per number.
		map.put("Space,100","http://images.example/android/small4/Space/37.jpg");
		map.put("Spring%20Green,538","http://images.example/android/small4/Spring%20Green/wallpaper-253545.jpg");
		map.put("St%20Valentine,138","http://images.example/android/small4/St%20Valentine/10342718.jpg");
		map.put("Star%20Wars%201,711","http://images.example/android/small4/Star%20Wars%201/108414371.jpg");
		// Digit-only file names reach ten characters here and eleven a few lines below. They stay
		// strings in this map. Code that parsed them into an int would overflow, because values
		// such as 22356942779 exceed Integer.MAX_VALUE, 2147483647; a long holds them.
		map.put("Star%20Wars%202,620","http://images.example/android/small4/Star%20Wars%202/1522831425.jpg");
		map.put("Starcraft,41","http://images.example/android/small4/Starcraft/160139528.jpg");
		map.put("Storms,31","http://images.example/android/small4/Storms/360142935.jpg");
		map.put("Sunglow,540","http://images.example/android/small4/Sunglow/wallpaper-98605.jpg");
		map.put("Sunset%20Orange,539","http://images.example/android/small4/Sunset%20Orange/wallpaper-888849.jpg");
		map.put("Tan,266","http://images.example/android/small4/Tan/wallpaper-918382.jpg");
		map.put("Tatoo,487","http://images.example/android/small4/Tatoo/440143135.jpg");
		map.put("Teal%20Blue,537","http://images.example/android/small4/Teal%20Blue/wallpaper-150314.jpg");
		map.put("Tennis,29","http://images.example/android/small4/Tennis/020901112.jpg");
		map.put("The%20Simpsons,100","http://images.example/android/small4/The%20Simpsons/130902815.jpg");
		map.put("The%20Sims,29","http://images.example/android/small4/The%20Sims/560908420.jpg");
		map.put("Thistle,541","http://images.example/android/small4/Thistle/wallpaper-312.jpg");
		// This key holds three encoded words, and its value reuses a file name from the Orchid
		// entry. Both entries keep separate folders, so the two URLs differ and each key still
		// resolves to its own address.
		map.put("Tickle%20Me%20Pink,520","http://images.example/android/small4/Tickle%20Me%20Pink/wallpaper-927145.jpg");
		map.put("Tiger,61","http://images.example/android/small4/Tiger/280912525.jpg");
		map.put("Timberwolf,541","http://images.example/android/small4/Timberwolf/wallpaper-23169.jpg");
		map.put("Titanic,21","http://images.example/android/small4/Titanic/130917438.jpg");
		map.put("Tom%20and%20Jerry,23","http://images.example/android/small4/Tom%20and%20Jerry/350918739.jpg");
		map.put("Top%20Gear,24","http://images.example/android/small4/Top%20Gear/190921543.jpg");
		map.put("Transformers,66","http://images.example/android/small4/Transformers/23232856.jpg");
		map.put("Travel,106","http://images.example/android/small4/Travel/360199323.jpg");
		map.put("Trees,100","http://images.example/android/small4/Trees/208778011.jpg");
		map.put("Tron,31","http://images.example/android/small4/Tron/230925150.jpg");
		map.put("Tropical%20Rain%20Forest,540","http://images.example/android/small4/Tropical%20Rain%20Forest/wallpaper-898237.jpg");
		map.put("Troy,22","http://images.example/android/small4/Troy/400927353.jpg");
		map.put("Tucan,45","http://images.example/android/small4/Tucan/080931659.jpg");
		map.put("Tumbleweed,541","http://images.example/android/small4/Tumbleweed/wallpaper-33735.jpg");
		map.put("Turquoise%20Blue,538","http://images.example/android/small4/Turquoise%20Blue/wallpaper-28055.jpg");
		// The source lists keys in case-insensitive alphabetical order, as this lowercase key
		// between Turquoise%20Blue and Twilight shows. HashMap iteration follows hash buckets, not
		// insertion order, so iterating keySet() or entrySet() yields no particular order. A
		// caller that needs a sorted list must sort, for instance with a TreeMap built on
		// String.CASE_INSENSITIVE_ORDER.
		map.put("tv,210","http://images.example/android/small4/tv/560187121.jpg");
		map.put("Twilight,251","http://images.example/android/small4/Twilight/210211540.jpg");
		map.put("Underwater,100","http://images.example/android/small4/Underwater/23122359.jpg");
		map.put("Unmellow%20Yellow,540","http://images.example/android/small4/Unmellow%20Yellow/wallpaper-584813.jpg");
		// The keys in this series differ only in the last digit before the comma. HashMap holds
		// one value per distinct key. A new put whose key equals an earlier one replaces that
		// earlier URL without any warning, so an added entry that repeats a key shrinks the map
		// instead of growing it.
		map.put("US%20XX%20Century%201,521","http://images.example/android/small4/US%20XX%20Century%201/3355211692.jpg");
		map.put("US%20XX%20Century%202,521","http://images.example/android/small4/US%20XX%20Century%202/5698122020.jpg");
		map.put("US%20XX%20Century%203,525","http://images.example/android/small4/US%20XX%20Century%203/22356942779.jpg");
		map.put("Variety,506","http://images.example/android/small4/Variety/330618754.jpg");
		map.put("Variety%202,496","http://images.example/android/small4/Variety%202/450639351.jpg");
		map.put("Victoria%20Beckham,42","http://images.example/android/small4/Victoria%20Beckham/480229116.jpg");
		// Here the key itself contains %28 and %29, the encoded parentheses, so the name part is
		// not plain text. Splitting such a key at its comma still keeps the name whole, because an
		// encoded comma would be written %2C and never as a literal comma.
		map.put("Violet%20%28Purple%29,541","http://images.example/android/small4/Violet%20%28Purple%29/wallpaper-10945.jpg");
		map.put("Violet%20Blue,541","http://images.example/android/small4/Violet%20Blue/wallpaper-987420.jpg");
		map.put("Violet%20Red,168","http://images.example/android/small4/Violet%20Red/wallpaper-575959.jpg");
		map.put("Vivid%20Tangerine,540","http://images.example/android/small4/Vivid%20Tangerine/wallpaper-289322.jpg");
		map.put("Vivid%20Violet,521","http://images.example/android/small4/Vivid%20Violet/wallpaper-1165236.jpg");
		map.put("Volkswagen,12","http://images.example/android/small4/Volkswagen/280932701.jpg");
		map.put("Volvo,313","http://images.example/android/small4/Volvo/380951526.jpg");
		map.put("Waterfalls,105","http://images.example/android/small4/Waterfalls/580238233.jpg");
		map.put("White,541","http://images.example/android/small4/White/wallpaper-989065.jpg");
		map.put("Wild%20Blue%20Yonder,541","http://images.example/android/small4/Wild%20Blue%20Yonder/wallpaper-678021.jpg");
		map.put("Wild%20Strawberry,204","http://images.example/android/small4/Wild%20Strawberry/wallpaper-22346.jpg");
		map.put("Wild%20Watermelon,539","http://images.example/android/small4/Wild%20Watermelon/wallpaper-881672.jpg");
		map.put("Will%20Smith,23","http://images.example/android/small4/Will%20Smith/430964648.jpg");
		map.put("Winter,149","http://images.example/android/small4/Winter/391918121.jpg");
		map.put("Wisteria,541","http://images.example/android/small4/Wisteria/wallpaper-445983.jpg");
		map.put("Wolves,50","http://images.example/android/small4/Wolves/23074124.jpg");
		map.put("wonderful%201,500","http://images.example/android/small4/wonderful%201/540579827.jpg");
		map.put("wonderful%202,502","http://images.example/android/small4/wonderful%202/220625434.jpg");
		map.put("wonderful%203,510","http://images.example/android/small4/wonderful%203/220685524.jpg");
		map.put("wonderful%204,506","http://images.example/android/small4/wonderful%204/420736137.jpg");
		map.put("World%20of%20Warcraft,167","http://images.example/android/small4/World%20of%20Warcraft/300972704.jpg");
		map.put("World%20War%20II,198","http://images.example/android/small4/World%20War%20II/570242442.jpg");
		map.put("Yellow,541","http://images.example/android/small4/Yellow/wallpaper-126638.jpg");
		map.put("Yellow%20Green,541","http://images.example/android/small4/Yellow%20Green/wallpaper-1154740.jpg");
		map.put("Yellow%20Orange,537","http://images.example/android/small4/Yellow%20Orange/wallpaper-744343.jpg");
		map.put("Zebra,22","http://images.example/android/small4/Zebra/560984432.jpg");
		// The table ends here with no fallback or default entry. A category that is not listed
		// gets no URL from this map, and the size of the returned map equals the number of
		// distinct keys put above.
		map.put("Zodiac,24","http://images.example/android/small4/Zodiac/140262301.jpg");
		// Returns the instance built in this call and keeps no other reference to it. A caller may
		// add, remove or replace entries without affecting later calls, which start again from the
		// literal table above. HashMap.get returns null for an absent key rather than throwing.
		// Callers must handle null for any key not listed here, including keys that differ only in
		// encoding, case or the number after the comma. If the returned map is shared across
		// threads, the sharing code must supply its own synchronization.
		return map;

	}
}
