/*
 * Builds a fixed lookup table that maps category keys to the web address of one preview image for
 * each category, and hands it to the caller. A single static method creates a new HashMap, fills
 * it with hard-coded entries, and returns it. No state is kept between calls, so the method can be
 * called in any order and as often as needed. The entries follow a common pattern: each value is a
 * shared host and path prefix, then the key as a directory segment, then a slash and an image file
 * name.
 */
package com.belvilin.app.image;

import java.util.HashMap;

/**
 * Has no fields and no constructor of its own, only the implicit public one. All work happens in
 * the static method, so nothing needs to be instantiated and no instance state exists to share or
 * to guard.
 */
public class ImageListGallery {

	
	
	
	/**
	 * Returns a map from category key to image address. The keys are compared exactly as written,
	 * percent escapes included, so a caller must look up "Nature%202" and not "Nature 2". A key
	 * that is not present gives null from get, because only non-null values are put here. The
	 * declared return type is the concrete HashMap, so callers may rely on HashMap methods and on
	 * its iteration rules.
	 */
	public static HashMap<String, String> getImageList(){
		// A new map is built on every call, with HashMap's default capacity of 16 and load factor
		// of 0.75. As the puts below add entries, the table doubles whenever the size passes
		// capacity times 0.75. The thresholds are 12, 24, 48, 96, 192 and 384, so several hundred
		// entries end in a table of 512 buckets after a resize at each of the first five
		// thresholds. The source lists entries alphabetically, but HashMap iteration order depends
		// on hashing, so callers that show a sorted list must sort the keys themselves.
		HashMap<String, String> list = new HashMap<String, String>();
		
		// This key starts with a digit, and under String's natural order it sorts before every key
		// that starts with a letter, since '3' is 51 and 'A' is 65. The value shows the pattern
		// used throughout: the fixed prefix, then "3D" as the directory segment, then "/" and a
		// numeric file name. A key and the directory in its value are written the same way, so the
		// key can be used as the path segment without being transformed.
		list.put("3D","http://pictures.example/android/small2/3D/240005414.jpg");
		// "%20" is the URL percent-encoding of a space, so this key is stored in encoded form, not
		// as human-readable text. "3D" and "3D%202" are separate keys; because "3D" is a prefix of
		// the longer one, natural string order puts "3D" first. A HashMap does no prefix matching,
		// so a lookup for "3D" returns only its own entry.
		list.put("3D%202","http://pictures.example/android/small2/3D%202/6771556.jpg");
		list.put("Abstract%20CG","http://pictures.example/android/small2/Abstract%20CG/130004054.jpg");
		list.put("Abstract%20color","http://pictures.example/android/small2/Abstract%20color/22532522.jpg");
		list.put("Adriana%20Lima","http://pictures.example/android/small2/Adriana%20Lima/210007819.jpg");
		// File names like "020000941.jpg" keep leading zeros. The name has to be handled as text:
		// parsing it as a number would give 20000941 and lose the zero, so the rebuilt address
		// would not match this value.
		list.put("Aion","http://pictures.example/android/small2/Aion/020000941.jpg");
		// "Aircraft", "Aircraft%202" and "Aircraft%203" are three independent entries, each with
		// its own directory and image. Numbering a category with an encoded space and a digit is
		// how several image sets with the same base name are kept apart in both the key and the
		// path.
		list.put("Aircraft","http://pictures.example/android/small2/Aircraft/60.jpg");
		list.put("Aircraft%202","http://pictures.example/android/small2/Aircraft%202/510056925.jpg");
		list.put("Aircraft%203","http://pictures.example/android/small2/Aircraft%203/220092804.jpg");
		list.put("Alan%20Wake","http://pictures.example/android/small2/Alan%20Wake/220001843.jpg");
		list.put("Alessandra%20Ambrosio","http://pictures.example/android/small2/Alessandra%20Ambrosio/170020139.jpg");
		list.put("Ali%20Landry","http://pictures.example/android/small2/Ali%20Landry/440037508.jpg");
		// File names in this table come in several forms: long numeric names, "wallpaper-"
		// followed by a number, and short numbers such as "60". Nothing here derives the file name
		// from the key, so each value has to be written out in full. Adding an entry means
		// supplying the real file name, not following a rule.
		list.put("Almond","http://pictures.example/android/small2/Almond/wallpaper-41953.jpg");
		list.put("Alyssa%20Milano","http://pictures.example/android/small2/Alyssa%20Milano/470056241.jpg");
		// Keys are case-sensitive, so "amazing%201" can be found but "Amazing%201" returns null.
		// Lower-case keys also sort differently from how they appear here. Under String's natural
		// order 'a' is 97 and 'Z' is 90, so "amazing%201" comes after "Zodiac", while this source
		// interleaves cases alphabetically without regard to case.
		list.put("amazing%201","http://pictures.example/android/small2/amazing%201/400023518.jpg");
		list.put("amazing%202","http://pictures.example/android/small2/amazing%202/120060601.jpg");
		list.put("amazing%203","http://pictures.example/android/small2/amazing%203/510118443.jpg");
		list.put("amazing%204","http://pictures.example/android/small2/amazing%204/100168457.jpg");
		list.put("American%20Football","http://pictures.example/android/small2/American%20Football/290010357.jpg");
		list.put("Android","http://pictures.example/android/small2/Android/100025026.jpg");
		list.put("Angelina%20Jolie","http://pictures.example/android/small2/Angelina%20Jolie/170031933.jpg");
		// Both "Animals" and "Aircraft" end in "60.jpg", so file names repeat across categories.
		// Only the full address, with its directory, tells images apart. Code that caches
		// downloads by file name alone would mix up these two images; caching by the whole value
		// keeps them distinct.
		list.put("Animals","http://pictures.example/android/small2/Animals/60.jpg");
		list.put("Anime","http://pictures.example/android/small2/Anime/190075625.jpg");
		list.put("Anna%20Kournikova","http://pictures.example/android/small2/Anna%20Kournikova/000019740.jpg");
		list.put("Anno","http://pictures.example/android/small2/Anno/550082638.jpg");
		list.put("Antique%20Brass","http://pictures.example/android/small2/Antique%20Brass/wallpaper-7702.jpg");
		list.put("Antonio%20Banderas","http://pictures.example/android/small2/Antonio%20Banderas/020087351.jpg");
		list.put("Apricot","http://pictures.example/android/small2/Apricot/wallpaper-245278.jpg");
		list.put("Aquamarine","http://pictures.example/android/small2/Aquamarine/wallpaper-205127.jpg");
		list.put("Arhitecture","http://pictures.example/android/small2/Arhitecture/44.jpg");
		list.put("Army%20Machines","http://pictures.example/android/small2/Army%20Machines/320092757.jpg");
		list.put("Ashley%20Judd","http://pictures.example/android/small2/Ashley%20Judd/420062752.jpg");
		list.put("Asparagus","http://pictures.example/android/small2/Asparagus/wallpaper-194679.jpg");
		list.put("Assasins%20creed","http://pictures.example/android/small2/Assasins%20creed/440099107.jpg");
		list.put("Atomic%20Tangerine","http://pictures.example/android/small2/Atomic%20Tangerine/wallpaper-62329.jpg");
		list.put("Audi","http://pictures.example/android/small2/Audi/330106821.jpg");
		list.put("Avatar","http://pictures.example/android/small2/Avatar/370117338.jpg");
		list.put("Babies","http://pictures.example/android/small2/Babies/340149954.jpg");
		list.put("Banana%20Mania","http://pictures.example/android/small2/Banana%20Mania/wallpaper-45921.jpg");
		list.put("Baseball","http://pictures.example/android/small2/Baseball/380125452.jpg");
		list.put("Basketball","http://pictures.example/android/small2/Basketball/140166052.jpg");
		list.put("Bears","http://pictures.example/android/small2/Bears/420187721.jpg");
		// A numbered run from 1 to 6 with the same base name gives six separate keys and six
		// directories. The numbers are part of the key text and are not counted or generated
		// anywhere, so a caller that wants every member of the group must scan the keys for the
		// shared prefix.
		list.put("Beautifull%201","http://pictures.example/android/small2/Beautifull%201/470045940.jpg");
		list.put("Beautifull%202","http://pictures.example/android/small2/Beautifull%202/440053207.jpg");
		list.put("Beautifull%203","http://pictures.example/android/small2/Beautifull%203/220149913.jpg");
		list.put("Beautifull%204","http://pictures.example/android/small2/Beautifull%204/020156934.jpg");
		list.put("Beautifull%205","http://pictures.example/android/small2/Beautifull%205/000215756.jpg");
		list.put("Beautifull%206","http://pictures.example/android/small2/Beautifull%206/350308423.jpg");
		list.put("Beaver","http://pictures.example/android/small2/Beaver/wallpaper-71595.jpg");
		list.put("Beyonce","http://pictures.example/android/small2/Beyonce/560037214.jpg");
		list.put("Bikes","http://pictures.example/android/small2/Bikes/580197539.jpg");
		list.put("BioShock%202","http://pictures.example/android/small2/BioShock%202/240220312.jpg");
		list.put("Birds","http://pictures.example/android/small2/Birds/48.jpg");
		// "Bittersweet" and "Burnt%20Sienna" use the same file name, wallpaper-338699.jpg, in
		// different directories. The map puts no constraint on values: two keys may point to
		// similar-looking files, and only keys must be unique. If the same key were put twice, the
		// later put would replace the earlier value and the map would hold one entry fewer than
		// the number of put calls.
		list.put("Bittersweet","http://pictures.example/android/small2/Bittersweet/wallpaper-338699.jpg");
		list.put("Black","http://pictures.example/android/small2/Black/wallpaper-1414.jpg");
		list.put("Blizzard%20Blue","http://pictures.example/android/small2/Blizzard%20Blue/wallpaper-83448.jpg");
		list.put("Blue","http://pictures.example/android/small2/Blue/wallpaper-376017.jpg");
		list.put("Blue%20Bell","http://pictures.example/android/small2/Blue%20Bell/wallpaper-746648.jpg");
		list.put("Blue%20Gray","http://pictures.example/android/small2/Blue%20Gray/wallpaper-1031257.jpg");
		list.put("Blue%20Green","http://pictures.example/android/small2/Blue%20Green/wallpaper-1166979.jpg");
		list.put("Blue%20Violet","http://pictures.example/android/small2/Blue%20Violet/wallpaper-503152.jpg");
		list.put("Blush","http://pictures.example/android/small2/Blush/wallpaper-1302324.jpg");
		list.put("BMW%20X5","http://pictures.example/android/small2/BMW%20X5/233321516.jpg");
		list.put("Boats","http://pictures.example/android/small2/Boats/67046245.jpg");
		list.put("Brad%20Pitt","http://pictures.example/android/small2/Brad%20Pitt/150221714.jpg");
		list.put("Brick%20Red","http://pictures.example/android/small2/Brick%20Red/wallpaper-999563.jpg");
		list.put("Brown","http://pictures.example/android/small2/Brown/wallpaper-664090.jpg");
		list.put("Bugatti%20Veyron","http://pictures.example/android/small2/Bugatti%20Veyron/080232827.jpg");
		list.put("Burnt%20Orange","http://pictures.example/android/small2/Burnt%20Orange/wallpaper-437094.jpg");
		list.put("Burnt%20Sienna","http://pictures.example/android/small2/Burnt%20Sienna/wallpaper-338699.jpg");
		list.put("Cadet%20Blue","http://pictures.example/android/small2/Cadet%20Blue/wallpaper-23143.jpg");
		list.put("Cadilac%20Escalade","http://pictures.example/android/small2/Cadilac%20Escalade/090235130.jpg");
		list.put("Cameleon","http://pictures.example/android/small2/Cameleon/430988239.jpg");
		list.put("Cameron%20Diaz","http://pictures.example/android/small2/Cameron%20Diaz/050060558.jpg");
		list.put("Canary","http://pictures.example/android/small2/Canary/wallpaper-280797.jpg");
		list.put("Caribbean%20Green","http://pictures.example/android/small2/Caribbean%20Green/wallpaper-976150.jpg");
		list.put("Carnation%20Pink","http://pictures.example/android/small2/Carnation%20Pink/wallpaper-1243386.jpg");
		list.put("Catherine%20Zeta%20Jones","http://pictures.example/android/small2/Catherine%20Zeta%20Jones/340244939.jpg");
		list.put("Cerise","http://pictures.example/android/small2/Cerise/wallpaper-72091.jpg");
		list.put("Cerulean","http://pictures.example/android/small2/Cerulean/wallpaper-526419.jpg");
		list.put("Charlize%20Theron","http://pictures.example/android/small2/Charlize%20Theron/150072110.jpg");
		list.put("Cheryl%20Cole","http://pictures.example/android/small2/Cheryl%20Cole/200086934.jpg");
		list.put("Chestnut","http://pictures.example/android/small2/Chestnut/wallpaper-536362.jpg");
		list.put("Chevrolet%20Camaro","http://pictures.example/android/small2/Chevrolet%20Camaro/220245240.jpg");
		list.put("Christina%20Aguilera","http://pictures.example/android/small2/Christina%20Aguilera/010096652.jpg");
		list.put("Christina%20Ricci","http://pictures.example/android/small2/Christina%20Ricci/220115124.jpg");
		list.put("Christmas","http://pictures.example/android/small2/Christmas/110251358.jpg");
		list.put("Christmas%202","http://pictures.example/android/small2/Christmas%202/030304907.jpg");
		list.put("City","http://pictures.example/android/small2/City/35.jpg");
		list.put("CMR%20Dirt","http://pictures.example/android/small2/CMR%20Dirt/460248146.jpg");
		list.put("Color%20art","http://pictures.example/android/small2/Color%20art/25.jpg");
		list.put("Colorful","http://pictures.example/android/small2/Colorful/7.jpg");
		// This key has four encoded spaces and ends in a group number, and it appears unchanged as
		// the directory segment. Decoding it for display with java.net.URLDecoder turns each "%20"
		// into a space and gives five words. The stored key itself is not changed, so later
		// lookups must still use the encoded form.
		list.put("Concept%20or%20Sport%20cars%201","http://pictures.example/android/small2/Concept%20or%20Sport%20cars%201/000367417.jpg");
		list.put("Copper","http://pictures.example/android/small2/Copper/wallpaper-1196860.jpg");
		list.put("Cornflower","http://pictures.example/android/small2/Cornflower/wallpaper-423120.jpg");
		list.put("Cotton%20Candy","http://pictures.example/android/small2/Cotton%20Candy/wallpaper-841500.jpg");
		// Some keys, such as this one, keep a literal hyphen instead of an escape.
		// Percent-decoding leaves '-' as it is, so keys with and without escapes can be decoded
		// the same way for display. A decoder that also turns '+' into a space does no harm here,
		// because no key shown contains '+'.
		list.put("Counter-Strike","http://pictures.example/android/small2/Counter-Strike/540250949.jpg");
		list.put("Crysis","http://pictures.example/android/small2/Crysis/210253452.jpg");
		list.put("Cute%20cats","http://pictures.example/android/small2/Cute%20cats/114232124.jpg");
		list.put("Dandelion","http://pictures.example/android/small2/Dandelion/wallpaper-949015.jpg");
		list.put("Danielle%20Lloyd","http://pictures.example/android/small2/Danielle%20Lloyd/550120432.jpg");
		list.put("Dawn%20of%20Heroes","http://pictures.example/android/small2/Dawn%20of%20Heroes/230254754.jpg");
		list.put("DC%20Posters","http://pictures.example/android/small2/DC%20Posters/250164025.jpg");
		list.put("Denim","http://pictures.example/android/small2/Denim/wallpaper-207610.jpg");
		list.put("Desert","http://pictures.example/android/small2/Desert/340064811.jpg");
		list.put("Desert%20Sand","http://pictures.example/android/small2/Desert%20Sand/wallpaper-164680.jpg");
		list.put("Desperate%20Housewives","http://pictures.example/android/small2/Desperate%20Housewives/010257757.jpg");
		list.put("Despicable%20Me","http://pictures.example/android/small2/Despicable%20Me/140262605.jpg");
		list.put("Dexter","http://pictures.example/android/small2/Dexter/370280324.jpg");
		list.put("Digital","http://pictures.example/android/small2/Digital/225403204.jpg");
		list.put("Digital%20art","http://pictures.example/android/small2/Digital%20art/11.jpg");
		list.put("Disney%201","http://pictures.example/android/small2/Disney%201/350296446.jpg");
		list.put("Disney%202","http://pictures.example/android/small2/Disney%202/260318112.jpg");
		list.put("Disney%203","http://pictures.example/android/small2/Disney%203/200354351.jpg");
		list.put("Disney%204","http://pictures.example/android/small2/Disney%204/200362001.jpg");
		list.put("Diversity","http://pictures.example/android/small2/Diversity/224839199.jpg");
		list.put("Diversity%202","http://pictures.example/android/small2/Diversity%202/230231112.jpg");
		// The file name here is itself percent-encoded: "%20" for a space and "%28"/"%29" for
		// parentheses. The value is already a valid encoded address and can be used as is. Running
		// it through an encoder again would turn each '%' into "%25", so "%20" would become
		// "%2520" and ask the server for a different path.
		list.put("Diversity%203","http://pictures.example/android/small2/Diversity%203/dmfull%20%2843%29.jpg");
		list.put("Dodge%20Viper","http://pictures.example/android/small2/Dodge%20Viper/540376117.jpg");
		list.put("Dogs","http://pictures.example/android/small2/Dogs/240232954.jpg");
		list.put("Dragon%20Ball%20Z","http://pictures.example/android/small2/Dragon%20Ball%20Z/040386027.jpg");
		list.put("Drops","http://pictures.example/android/small2/Drops/300070031.jpg");
		list.put("Eagles","http://pictures.example/android/small2/Eagles/540388730.jpg");
		list.put("Easter","http://pictures.example/android/small2/Easter/590369825.jpg");
		list.put("Easter%20Bunny","http://pictures.example/android/small2/Easter%20Bunny/260375339.jpg");
		list.put("Easter%20Eggs","http://pictures.example/android/small2/Easter%20Eggs/080383114.jpg");
		list.put("Eggplant","http://pictures.example/android/small2/Eggplant/wallpaper-68937.jpg");
		list.put("Electric%20Lime","http://pictures.example/android/small2/Electric%20Lime/wallpaper-499688.jpg");
		list.put("Elephant","http://pictures.example/android/small2/Elephant/330394036.jpg");
		list.put("Elisha%20Cuthbert","http://pictures.example/android/small2/Elisha%20Cuthbert/530136902.jpg");
		list.put("Eva%20Mendes","http://pictures.example/android/small2/Eva%20Mendes/260081114.jpg");
		list.put("Fall","http://pictures.example/android/small2/Fall/490086934.jpg");
		list.put("Fergie","http://pictures.example/android/small2/Fergie/330397746.jpg");
		list.put("Fern","http://pictures.example/android/small2/Fern/wallpaper-706102.jpg");
		list.put("Ferrari","http://pictures.example/android/small2/Ferrari/200419122.jpg");
		list.put("Fireworks","http://pictures.example/android/small2/Fireworks/440089842.jpg");
		list.put("Flowers","http://pictures.example/android/small2/Flowers/9.jpg");
		list.put("Ford%20Mustang","http://pictures.example/android/small2/Ford%20Mustang/400454425.jpg");
		list.put("Forest%20Green","http://pictures.example/android/small2/Forest%20Green/wallpaper-702716.jpg");
		list.put("Formula%201","http://pictures.example/android/small2/Formula%201/060476606.jpg");
		list.put("Fractals","http://pictures.example/android/small2/Fractals/420093649.jpg");
		list.put("Frog","http://pictures.example/android/small2/Frog/250488939.jpg");
		list.put("Fruits","http://pictures.example/android/small2/Fruits/400493449.jpg");
		list.put("Fuchsia","http://pictures.example/android/small2/Fuchsia/wallpaper-1334748.jpg");
		list.put("Futurama","http://pictures.example/android/small2/Futurama/190501058.jpg");
		list.put("Fuzzy%20Wuzzy","http://pictures.example/android/small2/Fuzzy%20Wuzzy/wallpaper-581046.jpg");
		// The lower-case "games" group sits among the G entries here, but that is only source
		// layout. Neither the map nor natural string order keeps that placement, so any grouping a
		// caller wants must be built from the keys.
		list.put("games%201","http://pictures.example/android/small2/games%201/200368133.jpg");
		list.put("games%202","http://pictures.example/android/small2/games%202/140371143.jpg");
		list.put("games%203","http://pictures.example/android/small2/games%203/100444417.jpg");
		list.put("games%204","http://pictures.example/android/small2/games%204/340506131.jpg");
		list.put("Gaming","http://pictures.example/android/small2/Gaming/231622178.jpg");
		list.put("Gears%20of%20War","http://pictures.example/android/small2/Gears%20of%20War/370506910.jpg");
		list.put("Giraffe","http://pictures.example/android/small2/Giraffe/430508817.jpg");
		list.put("Gold","http://pictures.example/android/small2/Gold/wallpaper-54061.jpg");
		list.put("Goldenrod","http://pictures.example/android/small2/Goldenrod/wallpaper-134214.jpg");
		list.put("Golf","http://pictures.example/android/small2/Golf/280512123.jpg");
		list.put("Gossip%20Girl","http://pictures.example/android/small2/Gossip%20Girl/360517632.jpg");
		list.put("Granny%20Smith%20Apple","http://pictures.example/android/small2/Granny%20Smith%20Apple/wallpaper-1127699.jpg");
		list.put("Gray","http://pictures.example/android/small2/Gray/wallpaper-57759.jpg");
		list.put("Green","http://pictures.example/android/small2/Green/wallpaper-375019.jpg");
		list.put("Green%20Blue","http://pictures.example/android/small2/Green%20Blue/wallpaper-132409.jpg");
		list.put("Green%20Yellow","http://pictures.example/android/small2/Green%20Yellow/wallpaper-4355.jpg");
		list.put("GTA","http://pictures.example/android/small2/GTA/300526845.jpg");
		list.put("Half%20Life","http://pictures.example/android/small2/Half%20Life/490530049.jpg");
		list.put("Halle%20Berry","http://pictures.example/android/small2/Halle%20Berry/173824415.jpg");
		list.put("Halo","http://pictures.example/android/small2/Halo/210538808.jpg");
		list.put("Harry%20Potter","http://pictures.example/android/small2/Harry%20Potter/510546327.jpg");
		list.put("Heidi%20Klum","http://pictures.example/android/small2/Heidi%20Klum/590565404.jpg");
		list.put("Hilary%20Duff","http://pictures.example/android/small2/Hilary%20Duff/250571709.jpg");
		list.put("Hockey","http://pictures.example/android/small2/Hockey/080575013.jpg");
		list.put("Horse","http://pictures.example/android/small2/Horse/470578820.jpg");
		list.put("Hot%20Magenta","http://pictures.example/android/small2/Hot%20Magenta/wallpaper-208086.jpg");
		list.put("Inchworm","http://pictures.example/android/small2/Inchworm/wallpaper-791262.jpg");
		list.put("Indigo","http://pictures.example/android/small2/Indigo/wallpaper-817828.jpg");
		list.put("Interior%20design","http://pictures.example/android/small2/Interior%20design/37.jpg");
		list.put("Jaguar","http://pictures.example/android/small2/Jaguar/020579020.jpg");
		// "Jaguar" and "Jaguar%20cars" are separate keys with unrelated file names, one numeric
		// and nine digits long, the other just "111". Because the lookup is exact, a search for
		// the shorter key never returns the longer key's image.
		list.put("Jaguar%20cars","http://pictures.example/android/small2/Jaguar%20cars/111.jpg");
		list.put("Jazzberry%20Jam","http://pictures.example/android/small2/Jazzberry%20Jam/wallpaper-824674.jpg");
		list.put("Jennifer%20Aniston","http://pictures.example/android/small2/Jennifer%20Aniston/550584028.jpg");
		list.put("Jennifer%20Love%20Hewitt","http://pictures.example/android/small2/Jennifer%20Love%20Hewitt/020608247.jpg");
		list.put("Jessica%20Alba","http://pictures.example/android/small2/Jessica%20Alba/9191252.jpg");
		list.put("Jessica%20Simpson","http://pictures.example/android/small2/Jessica%20Simpson/040622658.jpg");
		list.put("Johnny%20Depp","http://pictures.example/android/small2/Johnny%20Depp/510624202.jpg");
		list.put("Jungle%20Green","http://pictures.example/android/small2/Jungle%20Green/wallpaper-893611.jpg");
		list.put("Justin%20Bieber","http://pictures.example/android/small2/Justin%20Bieber/206371445.jpg");
		list.put("Kim%20Kardashian","http://pictures.example/android/small2/Kim%20Kardashian/204675210.jpg");
		list.put("Kirsten%20Dunst","http://pictures.example/android/small2/Kirsten%20Dunst/580631408.jpg");
		list.put("Kissing","http://pictures.example/android/small2/Kissing/803360112.jpg");
		list.put("Koenigsegg%20CCX","http://pictures.example/android/small2/Koenigsegg%20CCX/340639516.jpg");
		list.put("Kristin%20Kreuk","http://pictures.example/android/small2/Kristin%20Kreuk/040097456.jpg");
		list.put("Kylie%20Minogue","http://pictures.example/android/small2/Kylie%20Minogue/110643620.jpg");
		list.put("Lady%20Gaga","http://pictures.example/android/small2/Lady%20Gaga/24190064.jpg");
		list.put("Lamborghini","http://pictures.example/android/small2/Lamborghini/260662435.jpg");
		list.put("Landscapes","http://pictures.example/android/small2/Landscapes/020238607.jpg");
		list.put("Landscapes%202","http://pictures.example/android/small2/Landscapes%202/480287311.jpg");
		list.put("Laser%20Lemon","http://pictures.example/android/small2/Laser%20Lemon/wallpaper-800947.jpg");
		list.put("Lavender","http://pictures.example/android/small2/Lavender/wallpaper-58498.jpg");
		list.put("Lemon%20Yellow","http://pictures.example/android/small2/Lemon%20Yellow/wallpaper-949508.jpg");
		list.put("Leonardo%20DiCaprio","http://pictures.example/android/small2/Leonardo%20DiCaprio/560677800.jpg");
		list.put("Lexus","http://pictures.example/android/small2/Lexus/280111430.jpg");
		list.put("Lightning","http://pictures.example/android/small2/Lightning/23092713.jpg");
		list.put("Lindsay%20Lohan","http://pictures.example/android/small2/Lindsay%20Lohan/020679803.jpg");
		list.put("Lineage%202","http://pictures.example/android/small2/Lineage%202/300695215.jpg");
		list.put("Lion","http://pictures.example/android/small2/Lion/510705231.jpg");
		list.put("Looney%20Toons","http://pictures.example/android/small2/Looney%20Toons/550714040.jpg");
		list.put("Lord%20of%20the%20Rings","http://pictures.example/android/small2/Lord%20of%20the%20Rings/130715541.jpg");
		list.put("Love%20heart","http://pictures.example/android/small2/Love%20heart/08350717.jpg");
		list.put("Lucy-Liu","http://pictures.example/android/small2/Lucy-Liu/400725854.jpg");
		list.put("Macaroni%20and%20Cheese","http://pictures.example/android/small2/Macaroni%20and%20Cheese/wallpaper-423786.jpg");
		list.put("Madonna","http://pictures.example/android/small2/Madonna/120730258.jpg");
		list.put("Magenta","http://pictures.example/android/small2/Magenta/wallpaper-1000335.jpg");
		list.put("Magic%20Mint","http://pictures.example/android/small2/Magic%20Mint/wallpaper-467409.jpg");
		list.put("Mahogany","http://pictures.example/android/small2/Mahogany/wallpaper-1318291.jpg");
		list.put("Maize","http://pictures.example/android/small2/Maize/wallpaper-172498.jpg");
		list.put("Manatee","http://pictures.example/android/small2/Manatee/wallpaper-80498.jpg");
		list.put("Mandy%20Moore","http://pictures.example/android/small2/Mandy%20Moore/240145816.jpg");
		list.put("Mango%20Tango","http://pictures.example/android/small2/Mango%20Tango/wallpaper-89938.jpg");
		list.put("Maria%20Sharapova","http://pictures.example/android/small2/Maria%20Sharapova/420730659.jpg");
		list.put("Mariah%20Carey","http://pictures.example/android/small2/Mariah%20Carey/360116845.jpg");
		list.put("Marilyn%20Monroe","http://pictures.example/android/small2/Marilyn%20Monroe/580397518.jpg");
		list.put("Maroon","http://pictures.example/android/small2/Maroon/wallpaper-708711.jpg");
		list.put("Marvel%20and%20DC","http://pictures.example/android/small2/Marvel%20and%20DC/234139102.jpg");
		list.put("Mauvelous","http://pictures.example/android/small2/Mauvelous/wallpaper-1165065.jpg");
		list.put("Megan%20Fox","http://pictures.example/android/small2/Megan%20Fox/24.jpg");
		list.put("Melon","http://pictures.example/android/small2/Melon/wallpaper-972984.jpg");
		list.put("Midnight%20Blue","http://pictures.example/android/small2/Midnight%20Blue/wallpaper-643656.jpg");
		list.put("Miley%20Cyrus","http://pictures.example/android/small2/Miley%20Cyrus/614395.jpg");
		list.put("Mitsubishi%20Lancer%20EVO","http://pictures.example/android/small2/Mitsubishi%20Lancer%20EVO/480733501.jpg");
		list.put("Monica%20Bellucci","http://pictures.example/android/small2/Monica%20Bellucci/090734903.jpg");
		list.put("Mountain%20Meadow","http://pictures.example/android/small2/Mountain%20Meadow/wallpaper-196451.jpg");
		list.put("Movie","http://pictures.example/android/small2/Movie/22563739.jpg");
		list.put("Movies%202","http://pictures.example/android/small2/Movies%202/500462215.jpg");
		list.put("Mulberry","http://pictures.example/android/small2/Mulberry/wallpaper-98540.jpg");
		list.put("Naomi%20Campbell","http://pictures.example/android/small2/Naomi%20Campbell/420738806.jpg");
		list.put("Naruto","http://pictures.example/android/small2/Naruto/390739908.jpg");
		list.put("Nature","http://pictures.example/android/small2/Nature/76.jpg");
		// Another value whose file name holds encoded spaces and parentheses. Like the
		// "Diversity%203" entry, it is stored ready to request, and its directory segment matches
		// its key exactly, with no extra escaping.
		list.put("Nature%202","http://pictures.example/android/small2/Nature%202/Wallpaper%201080p%20%2865%29.jpg");
		list.put("Nature%20detail%203","http://pictures.example/android/small2/Nature%20detail%203/220502316.jpg");
		list.put("Nature%20detail%204","http://pictures.example/android/small2/Nature%20detail%204/570547630.jpg");
		list.put("Nature%20water","http://pictures.example/android/small2/Nature%20water/37.jpg");
		list.put("Navy%20Blue","http://pictures.example/android/small2/Navy%20Blue/wallpaper-389927.jpg");
		list.put("Need%20for%20Speed","http://pictures.example/android/small2/Need%20for%20Speed/040751722.jpg");
		list.put("Neon%20Carrot","http://pictures.example/android/small2/Neon%20Carrot/wallpaper-973747.jpg");
		list.put("Neon%20Style","http://pictures.example/android/small2/Neon%20Style/000125835.jpg");
		list.put("NFS%20Prostreet","http://pictures.example/android/small2/NFS%20Prostreet/330127959.jpg");
		list.put("NFS%20Undercover","http://pictures.example/android/small2/NFS%20Undercover/270130102.jpg");
		list.put("Nissan","http://pictures.example/android/small2/Nissan/360754225.jpg");
		list.put("Olive%20Green","http://pictures.example/android/small2/Olive%20Green/wallpaper-1313374.jpg");
		list.put("Orange","http://pictures.example/android/small2/Orange/wallpaper-369174.jpg");
		list.put("Orange%20Red","http://pictures.example/android/small2/Orange%20Red/wallpaper-1086390.jpg");
		list.put("Orange%20Yellow","http://pictures.example/android/small2/Orange%20Yellow/wallpaper-540727.jpg");
		list.put("Orchid","http://pictures.example/android/small2/Orchid/wallpaper-927145.jpg");
		list.put("Orlando%20Bloom","http://pictures.example/android/small2/Orlando%20Bloom/380759331.jpg");
		list.put("Outer%20Space","http://pictures.example/android/small2/Outer%20Space/wallpaper-982263.jpg");
		list.put("Outrageous%20Orange","http://pictures.example/android/small2/Outrageous%20Orange/wallpaper-1233861.jpg");
		list.put("Pacific%20Blue","http://pictures.example/android/small2/Pacific%20Blue/wallpaper-1278660.jpg");
		list.put("Pagani%20Zonda","http://pictures.example/android/small2/Pagani%20Zonda/080760132.jpg");
		list.put("Pamela%20Anderson","http://pictures.example/android/small2/Pamela%20Anderson/230155630.jpg");
		list.put("Panda","http://pictures.example/android/small2/Panda/22490218.jpg");
		list.put("Patterns","http://pictures.example/android/small2/Patterns/283431119.jpg");
		list.put("Peach","http://pictures.example/android/small2/Peach/wallpaper-439348.jpg");
		list.put("Peacock","http://pictures.example/android/small2/Peacock/220765039.jpg");
		list.put("Penelope%20Cruz","http://pictures.example/android/small2/Penelope%20Cruz/590767542.jpg");
		list.put("Periwinkle","http://pictures.example/android/small2/Periwinkle/wallpaper-163230.jpg");
		list.put("Piggy%20Pink","http://pictures.example/android/small2/Piggy%20Pink/wallpaper-41233.jpg");
		list.put("Pine%20Green","http://pictures.example/android/small2/Pine%20Green/wallpaper-669194.jpg");
		list.put("Pink","http://pictures.example/android/small2/Pink/350775249.jpg");
		list.put("Pink%20Flamingo","http://pictures.example/android/small2/Pink%20Flamingo/wallpaper-813587.jpg");
		list.put("Pink%20Sherbert","http://pictures.example/android/small2/Pink%20Sherbert/wallpaper-1243375.jpg");
		list.put("Pirates%20of%20the%20Carribean","http://pictures.example/android/small2/Pirates%20of%20the%20Carribean/320779753.jpg");
		list.put("Pizza","http://pictures.example/android/small2/Pizza/060133311.jpg");
		list.put("Plum","http://pictures.example/android/small2/Plum/wallpaper-60516.jpg");
		list.put("Polar%20bear","http://pictures.example/android/small2/Polar%20bear/090784600.jpg");
		list.put("Porsche","http://pictures.example/android/small2/Porsche/120790507.jpg");
		list.put("Prince%20of%20Persia","http://pictures.example/android/small2/Prince%20of%20Persia/000798022.jpg");
		list.put("Purple%20Heart","http://pictures.example/android/small2/Purple%20Heart/wallpaper-290481.jpg");
		// "%27" is the percent-encoding of an apostrophe. It is kept encoded in both the key and
		// the directory so the address stays valid, and a decoded display name would show the
		// apostrophe in its place.
		list.put("Purple%20Mountain%27s%20Majesty","http://pictures.example/android/small2/Purple%20Mountain%27s%20Majesty/wallpaper-103259.jpg");
		list.put("Purple%20Pizzazz","http://pictures.example/android/small2/Purple%20Pizzazz/wallpaper-432645.jpg");
		list.put("Radical%20Red","http://pictures.example/android/small2/Radical%20Red/wallpaper-366559.jpg");
		list.put("Rainbow","http://pictures.example/android/small2/Rainbow/23095414.jpg");
		list.put("Raw%20Sienna","http://pictures.example/android/small2/Raw%20Sienna/wallpaper-778662.jpg");
		list.put("Raw%20Umber","http://pictures.example/android/small2/Raw%20Umber/wallpaper-45610.jpg");
		list.put("Razzle%20Dazzle%20Rose","http://pictures.example/android/small2/Razzle%20Dazzle%20Rose/wallpaper-263279.jpg");
		list.put("Razzmatazz","http://pictures.example/android/small2/Razzmatazz/wallpaper-1211406.jpg");
		list.put("Red","http://pictures.example/android/small2/Red/wallpaper-60460.jpg");
		list.put("Red%20Orange","http://pictures.example/android/small2/Red%20Orange/wallpaper-788923.jpg");
		list.put("Red%20Violet","http://pictures.example/android/small2/Red%20Violet/wallpaper-1211132.jpg");
		list.put("Rhino","http://pictures.example/android/small2/Rhino/230805446.jpg");
		list.put("Rihanna","http://pictures.example/android/small2/Rihanna/390135317.jpg");
		list.put("Robert%20Pattinson","http://pictures.example/android/small2/Robert%20Pattinson/510813959.jpg");
		// The apostrophe is encoded as "%27" here too, in the middle of the key. Decoding the key,
		// or comparing it with a plain-text name, must handle "%27" as well as "%20", or the names
		// will not match.
		list.put("Robin%27s%20Egg%20Blue","http://pictures.example/android/small2/Robin%27s%20Egg%20Blue/wallpaper-499654.jpg");
		list.put("Rolls-Royce","http://pictures.example/android/small2/Rolls-Royce/200816503.jpg");
		list.put("Royal%20Purple","http://pictures.example/android/small2/Royal%20Purple/wallpaper-980265.jpg");
		list.put("Salmon","http://pictures.example/android/small2/Salmon/wallpaper-640161.jpg");
		list.put("Sarah%20Jessica%20Parker","http://pictures.example/android/small2/Sarah%20Jessica%20Parker/550819305.jpg");
		list.put("Scarlet","http://pictures.example/android/small2/Scarlet/wallpaper-572939.jpg");
		list.put("Scarlett%20Johansson","http://pictures.example/android/small2/Scarlett%20Johansson/180174900.jpg");
		list.put("Scooby-Doo","http://pictures.example/android/small2/Scooby-Doo/320820306.jpg");
		// Here "%27" comes right before "%20", so the apostrophe ends a word. Decoding escape by
		// escape from left to right gives the apostrophe and then the space, and each escape stays
		// a separate three-character unit in the stored key.
		list.put("Screamin%27%20Green","http://pictures.example/android/small2/Screamin%27%20Green/wallpaper-788790.jpg");
		list.put("Sea%20Green","http://pictures.example/android/small2/Sea%20Green/wallpaper-166993.jpg");
		list.put("Seat","http://pictures.example/android/small2/Seat/010836929.jpg");
		list.put("Selena%20Gomez","http://pictures.example/android/small2/Selena%20Gomez/490577700.jpg");
		list.put("Sepia","http://pictures.example/android/small2/Sepia/wallpaper-161857.jpg");
		list.put("Shadow","http://pictures.example/android/small2/Shadow/wallpaper-469699.jpg");
		list.put("Shakira","http://pictures.example/android/small2/Shakira/040860959.jpg");
		list.put("Shamrock","http://pictures.example/android/small2/Shamrock/wallpaper-103832.jpg");
		list.put("Shocking%20Pink","http://pictures.example/android/small2/Shocking%20Pink/wallpaper-48426.jpg");
		list.put("Silver","http://pictures.example/android/small2/Silver/wallpaper-49059.jpg");
		list.put("Sky%20Blue","http://pictures.example/android/small2/Sky%20Blue/wallpaper-470055.jpg");
		list.put("Snakes","http://pictures.example/android/small2/Snakes/460870612.jpg");
		list.put("Soccer","http://pictures.example/android/small2/Soccer/580994648.jpg");
		list.put("Space","http://pictures.example/android/small2/Space/37.jpg");
		list.put("Spring%20Green","http://pictures.example/android/small2/Spring%20Green/wallpaper-253545.jpg");
		list.put("St%20Valentine","http://pictures.example/android/small2/St%20Valentine/10342718.jpg");
		// Numbered entries with the same base name continue here with 1 and 2. The file name of
		// the second is ten digits long, which matters for any code that treats file names as
		// numbers.
		list.put("Star%20Wars%201","http://pictures.example/android/small2/Star%20Wars%201/108414371.jpg");
		// The numeric file name 1522831425 still fits in a Java int, whose limit is 2147483647.
		// Longer names further down do not fit, which is why file names are best kept as strings.
		list.put("Star%20Wars%202","http://pictures.example/android/small2/Star%20Wars%202/1522831425.jpg");
		list.put("Starcraft","http://pictures.example/android/small2/Starcraft/160139528.jpg");
		list.put("Storms","http://pictures.example/android/small2/Storms/360142935.jpg");
		list.put("Sunglow","http://pictures.example/android/small2/Sunglow/wallpaper-98605.jpg");
		list.put("Sunset%20Orange","http://pictures.example/android/small2/Sunset%20Orange/wallpaper-888849.jpg");
		list.put("Tan","http://pictures.example/android/small2/Tan/wallpaper-918382.jpg");
		list.put("Tatoo","http://pictures.example/android/small2/Tatoo/440143135.jpg");
		list.put("Teal%20Blue","http://pictures.example/android/small2/Teal%20Blue/wallpaper-150314.jpg");
		list.put("Tennis","http://pictures.example/android/small2/Tennis/020901112.jpg");
		list.put("The%20Simpsons","http://pictures.example/android/small2/The%20Simpsons/130902815.jpg");
		list.put("The%20Sims","http://pictures.example/android/small2/The%20Sims/560908420.jpg");
		list.put("Thistle","http://pictures.example/android/small2/Thistle/wallpaper-312.jpg");
		// This entry and "Orchid" both use wallpaper-927145.jpg in different directories, another
		// case where a file name repeats and only the directory separates the two addresses.
		list.put("Tickle%20Me%20Pink","http://pictures.example/android/small2/Tickle%20Me%20Pink/wallpaper-927145.jpg");
		list.put("Tiger","http://pictures.example/android/small2/Tiger/280912525.jpg");
		list.put("Timberwolf","http://pictures.example/android/small2/Timberwolf/wallpaper-23169.jpg");
		list.put("Titanic","http://pictures.example/android/small2/Titanic/130917438.jpg");
		list.put("Tom%20and%20Jerry","http://pictures.example/android/small2/Tom%20and%20Jerry/350918739.jpg");
		list.put("Top%20Gear","http://pictures.example/android/small2/Top%20Gear/190921543.jpg");
		list.put("Transformers","http://pictures.example/android/small2/Transformers/23232856.jpg");
		list.put("Travel","http://pictures.example/android/small2/Travel/360199323.jpg");
		list.put("Trees","http://pictures.example/android/small2/Trees/208778011.jpg");
		list.put("Tron","http://pictures.example/android/small2/Tron/230925150.jpg");
		list.put("Tropical%20Rain%20Forest","http://pictures.example/android/small2/Tropical%20Rain%20Forest/wallpaper-898237.jpg");
		list.put("Troy","http://pictures.example/android/small2/Troy/400927353.jpg");
		list.put("Tucan","http://pictures.example/android/small2/Tucan/080931659.jpg");
		list.put("Tumbleweed","http://pictures.example/android/small2/Tumbleweed/wallpaper-33735.jpg");
		list.put("Turquoise%20Blue","http://pictures.example/android/small2/Turquoise%20Blue/wallpaper-28055.jpg");
		// "tv" is one of the shortest keys and is all lower case. Its directory segment is lower
		// case as well, and the key and path must stay the same case, because the directory is
		// taken as written.
		list.put("tv","http://pictures.example/android/small2/tv/560187121.jpg");
		list.put("Twilight","http://pictures.example/android/small2/Twilight/210211540.jpg");
		list.put("Underwater","http://pictures.example/android/small2/Underwater/23122359.jpg");
		list.put("Unmellow%20Yellow","http://pictures.example/android/small2/Unmellow%20Yellow/wallpaper-584813.jpg");
		// These numeric file names are too large for an int: 3355211692 is more than 2147483647,
		// so Integer.parseInt would throw NumberFormatException. Long.parseLong accepts it, but
		// keeping the name as text avoids the problem and keeps any leading zeros.
		list.put("US%20XX%20Century%201","http://pictures.example/android/small2/US%20XX%20Century%201/3355211692.jpg");
		list.put("US%20XX%20Century%202","http://pictures.example/android/small2/US%20XX%20Century%202/5698122020.jpg");
		// At eleven digits, 22356942779 is the longest numeric file name in the table. It is still
		// far below the long limit, but several billion above the int limit, so only string or
		// long handling works for it.
		list.put("US%20XX%20Century%203","http://pictures.example/android/small2/US%20XX%20Century%203/22356942779.jpg");
		list.put("Variety","http://pictures.example/android/small2/Variety/330618754.jpg");
		list.put("Variety%202","http://pictures.example/android/small2/Variety%202/450639351.jpg");
		list.put("Victoria%20Beckham","http://pictures.example/android/small2/Victoria%20Beckham/480229116.jpg");
		// The parentheses in this key are encoded as "%28" and "%29", and the space before them as
		// "%20". The key and the directory match character for character, so the escapes must be
		// copied exactly when the entry is edited.
		list.put("Violet%20%28Purple%29","http://pictures.example/android/small2/Violet%20%28Purple%29/wallpaper-10945.jpg");
		list.put("Violet%20Blue","http://pictures.example/android/small2/Violet%20Blue/wallpaper-987420.jpg");
		list.put("Violet%20Red","http://pictures.example/android/small2/Violet%20Red/wallpaper-575959.jpg");
		list.put("Vivid%20Tangerine","http://pictures.example/android/small2/Vivid%20Tangerine/wallpaper-289322.jpg");
		list.put("Vivid%20Violet","http://pictures.example/android/small2/Vivid%20Violet/wallpaper-1165236.jpg");
		list.put("Volkswagen","http://pictures.example/android/small2/Volkswagen/280932701.jpg");
		list.put("Volvo","http://pictures.example/android/small2/Volvo/380951526.jpg");
		list.put("Waterfalls","http://pictures.example/android/small2/Waterfalls/580238233.jpg");
		list.put("White","http://pictures.example/android/small2/White/wallpaper-989065.jpg");
		list.put("Wild%20Blue%20Yonder","http://pictures.example/android/small2/Wild%20Blue%20Yonder/wallpaper-678021.jpg");
		list.put("Wild%20Strawberry","http://pictures.example/android/small2/Wild%20Strawberry/wallpaper-22346.jpg");
		list.put("Wild%20Watermelon","http://pictures.example/android/small2/Wild%20Watermelon/wallpaper-881672.jpg");
		list.put("Will%20Smith","http://pictures.example/android/small2/Will%20Smith/430964648.jpg");
		list.put("Winter","http://pictures.example/android/small2/Winter/391918121.jpg");
		list.put("Wisteria","http://pictures.example/android/small2/Wisteria/wallpaper-445983.jpg");
		list.put("Wolves","http://pictures.example/android/small2/Wolves/23074124.jpg");
		// The lower-case "wonderful" group from 1 to 4 is handled like the "amazing" and "games"
		// groups. Each is a separate case-sensitive key, and natural string order puts all of them
		// after every upper-case key.
		list.put("wonderful%201","http://pictures.example/android/small2/wonderful%201/540579827.jpg");
		list.put("wonderful%202","http://pictures.example/android/small2/wonderful%202/220625434.jpg");
		list.put("wonderful%203","http://pictures.example/android/small2/wonderful%203/220685524.jpg");
		list.put("wonderful%204","http://pictures.example/android/small2/wonderful%204/420736137.jpg");
		list.put("World%20of%20Warcraft","http://pictures.example/android/small2/World%20of%20Warcraft/300972704.jpg");
		list.put("World%20War%20II","http://pictures.example/android/small2/World%20War%20II/570242442.jpg");
		list.put("Yellow","http://pictures.example/android/small2/Yellow/wallpaper-126638.jpg");
		list.put("Yellow%20Green","http://pictures.example/android/small2/Yellow%20Green/wallpaper-1154740.jpg");
		list.put("Yellow%20Orange","http://pictures.example/android/small2/Yellow%20Orange/wallpaper-744343.jpg");
		list.put("Zebra","http://pictures.example/android/small2/Zebra/560984432.jpg");
		// Last put before the return. New entries may go anywhere in this sequence, because
		// HashMap order does not depend on where a put appears; the alphabetical layout only makes
		// the source easier to read.
		list.put("Zodiac","http://pictures.example/android/small2/Zodiac/140262301.jpg");

		
		
		// The map returned is the one created at the start of this call, so a caller may add,
		// remove or replace entries without affecting other callers or later calls. Each call
		// builds every entry again, so a caller that needs the table often can keep the returned
		// map instead of calling repeatedly.
		return list;
		
	}
	
}
