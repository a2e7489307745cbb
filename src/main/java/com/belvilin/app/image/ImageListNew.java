/*
 * Builds a fixed lookup table that maps percent-encoded keys to thumbnail image URLs, and builds
 * it anew on every call. The one static method fills a new HashMap with one put per entry and
 * returns it, so calls share no state and need no order. Each value sits under the same host and
 * base path, then a folder segment that repeats its key character for character, then a single
 * .jpg file name. The key therefore both names the entry and forms part of its URL. Callers that
 * iterate get the map's hash order, not the alphabetical order of the source.
 */
package com.belvilin.app.image;

import java.util.HashMap;

/**
 * Has no fields and no instance state. The class only groups the static factory, so an instance
 * offers nothing beyond what the static call gives.
 */
public class ImageListNew {

	/**
	 * Returns a new, mutable map on each call, and the caller owns it. Removing or replacing
	 * entries in one result does not change what the next call returns, because every call repeats
	 * all the puts from scratch. A lookup must match a key exactly, with the same case and the
	 * same percent-encoding. An absent key makes get return null rather than throw, so callers
	 * must handle null. Each call costs 379 puts plus the resizes noted below, so whether to keep
	 * the result is the caller's choice.
	 */
	public static HashMap<String, String> getImageList() {

		// Uses the default capacity of 16 and load factor of 0.75, so the table doubles each time
		// the count passes three quarters of capacity. Tracing the 379 puts: the 13th put grows it
		// to 32, the 25th to 64, the 49th to 128, the 97th to 256, and the 193rd to 512. The
		// threshold of 384 is then never reached, so the map ends at capacity 512 after five
		// resizes.
		HashMap<String, String> imageList = new HashMap<String, String>();

		// Keys are stored already percent-encoded, with a space written as %20, and the value's
		// folder segment repeats that same encoded text. A caller holding a readable name must
		// encode it the same way before calling get, and must decode the key before showing it.
		// The file name after the folder is an opaque string; nothing in this method reads or
		// checks its format.
		imageList.put("3D", "http://pictures.example/android/small/3D/240005414.jpg");
		// This key differs from the one above only by its encoded suffix, so the two are separate
		// entries. A get with a literal space instead of %20 returns null, because the map holds
		// only the encoded spelling.
		imageList.put("3D%202", "http://pictures.example/android/small/3D%202/6771556.jpg");
		imageList.put("Abstract%20CG", "http://pictures.example/android/small/Abstract%20CG/130004054.jpg");
		imageList.put("Abstract%20color", "http://pictures.example/android/small/Abstract%20color/22532522.jpg");
		imageList.put("Adriana%20Lima", "http://pictures.example/android/small/Adriana%20Lima/210007819.jpg");
		imageList.put("Aion", "http://pictures.example/android/small/Aion/020000941.jpg");
		imageList.put("Aircraft", "http://pictures.example/android/small/Aircraft/60.jpg");
		imageList.put("Aircraft%202", "http://pictures.example/android/small/Aircraft%202/510056925.jpg");
		imageList.put("Aircraft%203", "http://pictures.example/android/small/Aircraft%203/220092804.jpg");
		imageList.put("Alan%20Wake", "http://pictures.example/android/small/Alan%20Wake/220001843.jpg");
		imageList.put("Alessandra%20Ambrosio", "http://pictures.example/android/small/Alessandra%20Ambrosio/170020139.jpg");
		imageList.put("Ali%20Landry", "http://pictures.example/android/small/Ali%20Landry/440037508.jpg");
		// File names come in two shapes, a "wallpaper-" prefix with digits or bare digits. The map
		// treats both as plain text, so either shape can be added without any change to this
		// method.
		imageList.put("Almond", "http://pictures.example/android/small/Almond/wallpaper-41953.jpg");
		imageList.put("Alyssa%20Milano", "http://pictures.example/android/small/Alyssa%20Milano/470056241.jpg");
		// Keys are case-sensitive because HashMap compares them with String.equals. This entry is
		// stored lowercase, so a get whose first letter is capitalised returns null.
		imageList.put("amazing%201", "http://pictures.example/android/small/amazing%201/400023518.jpg");
		imageList.put("amazing%202", "http://pictures.example/android/small/amazing%202/120060601.jpg");
		imageList.put("amazing%203", "http://pictures.example/android/small/amazing%203/510118443.jpg");
		imageList.put("amazing%204", "http://pictures.example/android/small/amazing%204/100168457.jpg");
		imageList.put("American%20Football", "http://pictures.example/android/small/American%20Football/290010357.jpg");
		imageList.put("Android", "http://pictures.example/android/small/Android/100025026.jpg");
		imageList.put("Angelina%20Jolie", "http://pictures.example/android/small/Angelina%20Jolie/170031933.jpg");
		// Values need not be unique, only keys. This file name also appears under an earlier
		// entry, yet the URLs differ because the folder segment differs. Two keys mapping to
		// identical URLs would still be allowed.
		imageList.put("Animals", "http://pictures.example/android/small/Animals/60.jpg");
		imageList.put("Anime", "http://pictures.example/android/small/Anime/190075625.jpg");
		imageList.put("Anna%20Kournikova", "http://pictures.example/android/small/Anna%20Kournikova/000019740.jpg");
		imageList.put("Anno", "http://pictures.example/android/small/Anno/550082638.jpg");
		imageList.put("Antique%20Brass", "http://pictures.example/android/small/Antique%20Brass/wallpaper-7702.jpg");
		imageList.put("Antonio%20Banderas", "http://pictures.example/android/small/Antonio%20Banderas/020087351.jpg");
		imageList.put("Apricot", "http://pictures.example/android/small/Apricot/wallpaper-245278.jpg");
		imageList.put("Aquamarine", "http://pictures.example/android/small/Aquamarine/wallpaper-205127.jpg");
		imageList.put("Arhitecture", "http://pictures.example/android/small/Arhitecture/44.jpg");
		imageList.put("Army%20Machines", "http://pictures.example/android/small/Army%20Machines/320092757.jpg");
		imageList.put("Ashley%20Judd", "http://pictures.example/android/small/Ashley%20Judd/420062752.jpg");
		imageList.put("Asparagus", "http://pictures.example/android/small/Asparagus/wallpaper-194679.jpg");
		imageList.put("Assasins%20creed", "http://pictures.example/android/small/Assasins%20creed/440099107.jpg");
		imageList.put("Atomic%20Tangerine", "http://pictures.example/android/small/Atomic%20Tangerine/wallpaper-62329.jpg");
		imageList.put("Audi", "http://pictures.example/android/small/Audi/330106821.jpg");
		imageList.put("Avatar", "http://pictures.example/android/small/Avatar/370117338.jpg");
		imageList.put("Babies", "http://pictures.example/android/small/Babies/340149954.jpg");
		imageList.put("Banana%20Mania", "http://pictures.example/android/small/Banana%20Mania/wallpaper-45921.jpg");
		imageList.put("Baseball", "http://pictures.example/android/small/Baseball/380125452.jpg");
		imageList.put("Basketball", "http://pictures.example/android/small/Basketball/140166052.jpg");
		imageList.put("Bears", "http://pictures.example/android/small/Bears/420187721.jpg");
		imageList.put("Beautifull%201", "http://pictures.example/android/small/Beautifull%201/470045940.jpg");
		imageList.put("Beautifull%202", "http://pictures.example/android/small/Beautifull%202/440053207.jpg");
		imageList.put("Beautifull%203", "http://pictures.example/android/small/Beautifull%203/220149913.jpg");
		imageList.put("Beautifull%204", "http://pictures.example/android/small/Beautifull%204/020156934.jpg");
		imageList.put("Beautifull%205", "http://pictures.example/android/small/Beautifull%205/000215756.jpg");
		imageList.put("Beautifull%206", "http://pictures.example/android/small/Beautifull%206/350308423.jpg");
		imageList.put("Beaver", "http://pictures.example/android/small/Beaver/wallpaper-71595.jpg");
		imageList.put("Beyonce", "http://pictures.example/android/small/Beyonce/560037214.jpg");
		imageList.put("Bikes", "http://pictures.example/android/small/Bikes/580197539.jpg");
		imageList.put("BioShock%202", "http://pictures.example/android/small/BioShock%202/240220312.jpg");
		imageList.put("Birds", "http://pictures.example/android/small/Birds/48.jpg");
		imageList.put("Bittersweet", "http://pictures.example/android/small/Bittersweet/wallpaper-338699.jpg");
		imageList.put("Black", "http://pictures.example/android/small/Black/wallpaper-1414.jpg");
		imageList.put("Blizzard%20Blue", "http://pictures.example/android/small/Blizzard%20Blue/wallpaper-83448.jpg");
		imageList.put("Blue", "http://pictures.example/android/small/Blue/wallpaper-376017.jpg");
		imageList.put("Blue%20Bell", "http://pictures.example/android/small/Blue%20Bell/wallpaper-746648.jpg");
		imageList.put("Blue%20Gray", "http://pictures.example/android/small/Blue%20Gray/wallpaper-1031257.jpg");
		imageList.put("Blue%20Green", "http://pictures.example/android/small/Blue%20Green/wallpaper-1166979.jpg");
		imageList.put("Blue%20Violet", "http://pictures.example/android/small/Blue%20Violet/wallpaper-503152.jpg");
		imageList.put("Blush", "http://pictures.example/android/small/Blush/wallpaper-1302324.jpg");
		imageList.put("BMW%20X5", "http://pictures.example/android/small/BMW%20X5/233321516.jpg");
		imageList.put("Boats", "http://pictures.example/android/small/Boats/67046245.jpg");
		imageList.put("Brad%20Pitt", "http://pictures.example/android/small/Brad%20Pitt/150221714.jpg");
		imageList.put("Brick%20Red", "http://pictures.example/android/small/Brick%20Red/wallpaper-999563.jpg");
		imageList.put("Brown", "http://pictures.example/android/small/Brown/wallpaper-664090.jpg");
		imageList.put("Bugatti%20Veyron", "http://pictures.example/android/small/Bugatti%20Veyron/080232827.jpg");
		imageList.put("Burnt%20Orange", "http://pictures.example/android/small/Burnt%20Orange/wallpaper-437094.jpg");
		// This file name matches an earlier entry's file name exactly. The two values stay
		// distinct only through the folder segment, so changing one folder to match the other
		// would give two keys the same URL. The map would still accept that.
		imageList.put("Burnt%20Sienna", "http://pictures.example/android/small/Burnt%20Sienna/wallpaper-338699.jpg");
		imageList.put("Cadet%20Blue", "http://pictures.example/android/small/Cadet%20Blue/wallpaper-23143.jpg");
		imageList.put("Cadilac%20Escalade", "http://pictures.example/android/small/Cadilac%20Escalade/090235130.jpg");
		imageList.put("Cameleon", "http://pictures.example/android/small/Cameleon/430988239.jpg");
		imageList.put("Cameron%20Diaz", "http://pictures.example/android/small/Cameron%20Diaz/050060558.jpg");
		imageList.put("Canary", "http://pictures.example/android/small/Canary/wallpaper-280797.jpg");
		imageList.put("Caribbean%20Green", "http://pictures.example/android/small/Caribbean%20Green/wallpaper-976150.jpg");
		imageList.put("Carnation%20Pink", "http://pictures.example/android/small/Carnation%20Pink/wallpaper-1243386.jpg");
		// Every space in a multi-word key is encoded on its own as %20, so a three-word name holds
		// two of them. java.net.URLEncoder would turn spaces into "+" instead, so a key built with
		// it would not match any entry here.
		imageList.put("Catherine%20Zeta%20Jones", "http://pictures.example/android/small/Catherine%20Zeta%20Jones/340244939.jpg");
		imageList.put("Cerise", "http://pictures.example/android/small/Cerise/wallpaper-72091.jpg");
		imageList.put("Cerulean", "http://pictures.example/android/small/Cerulean/wallpaper-526419.jpg");
		imageList.put("Charlize%20Theron", "http://pictures.example/android/small/Charlize%20Theron/150072110.jpg");
		imageList.put("Cheryl%20Cole", "http://pictures.example/android/small/Cheryl%20Cole/200086934.jpg");
		imageList.put("Chestnut", "http://pictures.example/android/small/Chestnut/wallpaper-536362.jpg");
		imageList.put("Chevrolet%20Camaro", "http://pictures.example/android/small/Chevrolet%20Camaro/220245240.jpg");
		imageList.put("Christina%20Aguilera", "http://pictures.example/android/small/Christina%20Aguilera/010096652.jpg");
		imageList.put("Christina%20Ricci", "http://pictures.example/android/small/Christina%20Ricci/220115124.jpg");
		imageList.put("Christmas", "http://pictures.example/android/small/Christmas/110251358.jpg");
		imageList.put("Christmas%202", "http://pictures.example/android/small/Christmas%202/030304907.jpg");
		imageList.put("City", "http://pictures.example/android/small/City/35.jpg");
		imageList.put("CMR%20Dirt", "http://pictures.example/android/small/CMR%20Dirt/460248146.jpg");
		imageList.put("Color%20art", "http://pictures.example/android/small/Color%20art/25.jpg");
		imageList.put("Colorful", "http://pictures.example/android/small/Colorful/7.jpg");
		// The whole encoded string, including each %20, is hashed and compared on lookup. Dropping
		// or adding a single encoded space gives a different key and a null result.
		imageList.put("Concept%20or%20Sport%20cars%201", "http://pictures.example/android/small/Concept%20or%20Sport%20cars%201/000367417.jpg");
		imageList.put("Copper", "http://pictures.example/android/small/Copper/wallpaper-1196860.jpg");
		imageList.put("Cornflower", "http://pictures.example/android/small/Cornflower/wallpaper-423120.jpg");
		imageList.put("Cotton%20Candy", "http://pictures.example/android/small/Cotton%20Candy/wallpaper-841500.jpg");
		// A hyphen is an unreserved character in percent-encoding. It stays literal in both the
		// key and the folder, so a lookup must not encode it.
		imageList.put("Counter-Strike", "http://pictures.example/android/small/Counter-Strike/540250949.jpg");
		imageList.put("Crysis", "http://pictures.example/android/small/Crysis/210253452.jpg");
		imageList.put("Cute%20cats", "http://pictures.example/android/small/Cute%20cats/114232124.jpg");
		imageList.put("Dandelion", "http://pictures.example/android/small/Dandelion/wallpaper-949015.jpg");
		imageList.put("Danielle%20Lloyd", "http://pictures.example/android/small/Danielle%20Lloyd/550120432.jpg");
		imageList.put("Dawn%20of%20Heroes", "http://pictures.example/android/small/Dawn%20of%20Heroes/230254754.jpg");
		imageList.put("DC%20Posters", "http://pictures.example/android/small/DC%20Posters/250164025.jpg");
		imageList.put("Denim", "http://pictures.example/android/small/Denim/wallpaper-207610.jpg");
		imageList.put("Desert", "http://pictures.example/android/small/Desert/340064811.jpg");
		imageList.put("Desert%20Sand", "http://pictures.example/android/small/Desert%20Sand/wallpaper-164680.jpg");
		imageList.put("Desperate%20Housewives", "http://pictures.example/android/small/Desperate%20Housewives/010257757.jpg");
		imageList.put("Despicable%20Me", "http://pictures.example/android/small/Despicable%20Me/140262605.jpg");
		imageList.put("Dexter", "http://pictures.example/android/small/Dexter/370280324.jpg");
		imageList.put("Digital", "http://pictures.example/android/small/Digital/225403204.jpg");
		imageList.put("Digital%20art", "http://pictures.example/android/small/Digital%20art/11.jpg");
		imageList.put("Disney%201", "http://pictures.example/android/small/Disney%201/350296446.jpg");
		imageList.put("Disney%202", "http://pictures.example/android/small/Disney%202/260318112.jpg");
		imageList.put("Disney%203", "http://pictures.example/android/small/Disney%203/200354351.jpg");
		imageList.put("Disney%204", "http://pictures.example/android/small/Disney%204/200362001.jpg");
		imageList.put("Diversity", "http://pictures.example/android/small/Diversity/224839199.jpg");
		imageList.put("Diversity%202", "http://pictures.example/android/small/Diversity%202/230231112.jpg");
		// The file name is itself percent-encoded, with %20 for a space and %28 and %29 for
		// parentheses, so the whole value is already in encoded form. Encoding it again would turn
		// each % into %25, for example %20 into %2520, and the resulting path would no longer
		// match this one.
		imageList.put("Diversity%203", "http://pictures.example/android/small/Diversity%203/dmfull%20%2843%29.jpg");
		imageList.put("Dodge%20Viper", "http://pictures.example/android/small/Dodge%20Viper/540376117.jpg");
		imageList.put("Dogs", "http://pictures.example/android/small/Dogs/240232954.jpg");
		imageList.put("Dragon%20Ball%20Z", "http://pictures.example/android/small/Dragon%20Ball%20Z/040386027.jpg");
		imageList.put("Drops", "http://pictures.example/android/small/Drops/300070031.jpg");
		imageList.put("Eagles", "http://pictures.example/android/small/Eagles/540388730.jpg");
		imageList.put("Easter", "http://pictures.example/android/small/Easter/590369825.jpg");
		imageList.put("Easter%20Bunny", "http://pictures.example/android/small/Easter%20Bunny/260375339.jpg");
		imageList.put("Easter%20Eggs", "http://pictures.example/android/small/Easter%20Eggs/080383114.jpg");
		imageList.put("Eggplant", "http://pictures.example/android/small/Eggplant/wallpaper-68937.jpg");
		imageList.put("Electric%20Lime", "http://pictures.example/android/small/Electric%20Lime/wallpaper-499688.jpg");
		imageList.put("Elephant", "http://pictures.example/android/small/Elephant/330394036.jpg");
		imageList.put("Elisha%20Cuthbert", "http://pictures.example/android/small/Elisha%20Cuthbert/530136902.jpg");
		imageList.put("Eva%20Mendes", "http://pictures.example/android/small/Eva%20Mendes/260081114.jpg");
		imageList.put("Fall", "http://pictures.example/android/small/Fall/490086934.jpg");
		imageList.put("Fergie", "http://pictures.example/android/small/Fergie/330397746.jpg");
		imageList.put("Fern", "http://pictures.example/android/small/Fern/wallpaper-706102.jpg");
		imageList.put("Ferrari", "http://pictures.example/android/small/Ferrari/200419122.jpg");
		imageList.put("Fireworks", "http://pictures.example/android/small/Fireworks/440089842.jpg");
		imageList.put("Flowers", "http://pictures.example/android/small/Flowers/9.jpg");
		imageList.put("Ford%20Mustang", "http://pictures.example/android/small/Ford%20Mustang/400454425.jpg");
		imageList.put("Forest%20Green", "http://pictures.example/android/small/Forest%20Green/wallpaper-702716.jpg");
		imageList.put("Formula%201", "http://pictures.example/android/small/Formula%201/060476606.jpg");
		imageList.put("Fractals", "http://pictures.example/android/small/Fractals/420093649.jpg");
		imageList.put("Frog", "http://pictures.example/android/small/Frog/250488939.jpg");
		imageList.put("Fruits", "http://pictures.example/android/small/Fruits/400493449.jpg");
		imageList.put("Fuchsia", "http://pictures.example/android/small/Fuchsia/wallpaper-1334748.jpg");
		imageList.put("Futurama", "http://pictures.example/android/small/Futurama/190501058.jpg");
		imageList.put("Fuzzy%20Wuzzy", "http://pictures.example/android/small/Fuzzy%20Wuzzy/wallpaper-581046.jpg");
		imageList.put("games%201", "http://pictures.example/android/small/games%201/200368133.jpg");
		imageList.put("games%202", "http://pictures.example/android/small/games%202/140371143.jpg");
		imageList.put("games%203", "http://pictures.example/android/small/games%203/100444417.jpg");
		imageList.put("games%204", "http://pictures.example/android/small/games%204/340506131.jpg");
		// This key and the numbered lowercase series just above are unrelated as far as the map is
		// concerned. Lookups match the full string only; there is no prefix or fuzzy matching.
		imageList.put("Gaming", "http://pictures.example/android/small/Gaming/231622178.jpg");
		imageList.put("Gears%20of%20War", "http://pictures.example/android/small/Gears%20of%20War/370506910.jpg");
		imageList.put("Giraffe", "http://pictures.example/android/small/Giraffe/430508817.jpg");
		imageList.put("Gold", "http://pictures.example/android/small/Gold/wallpaper-54061.jpg");
		imageList.put("Goldenrod", "http://pictures.example/android/small/Goldenrod/wallpaper-134214.jpg");
		imageList.put("Golf", "http://pictures.example/android/small/Golf/280512123.jpg");
		imageList.put("Gossip%20Girl", "http://pictures.example/android/small/Gossip%20Girl/360517632.jpg");
		imageList.put("Granny%20Smith%20Apple", "http://pictures.example/android/small/Granny%20Smith%20Apple/wallpaper-1127699.jpg");
		imageList.put("Gray", "http://pictures.example/android/small/Gray/wallpaper-57759.jpg");
		imageList.put("Green", "http://pictures.example/android/small/Green/wallpaper-375019.jpg");
		imageList.put("Green%20Blue", "http://pictures.example/android/small/Green%20Blue/wallpaper-132409.jpg");
		imageList.put("Green%20Yellow", "http://pictures.example/android/small/Green%20Yellow/wallpaper-4355.jpg");
		imageList.put("GTA", "http://pictures.example/android/small/GTA/300526845.jpg");
		imageList.put("Half%20Life", "http://pictures.example/android/small/Half%20Life/490530049.jpg");
		imageList.put("Halle%20Berry", "http://pictures.example/android/small/Halle%20Berry/173824415.jpg");
		imageList.put("Halo", "http://pictures.example/android/small/Halo/210538808.jpg");
		imageList.put("Harry%20Potter", "http://pictures.example/android/small/Harry%20Potter/510546327.jpg");
		imageList.put("Heidi%20Klum", "http://pictures.example/android/small/Heidi%20Klum/590565404.jpg");
		imageList.put("Hilary%20Duff", "http://pictures.example/android/small/Hilary%20Duff/250571709.jpg");
		imageList.put("Hockey", "http://pictures.example/android/small/Hockey/080575013.jpg");
		imageList.put("Horse", "http://pictures.example/android/small/Horse/470578820.jpg");
		imageList.put("Hot%20Magenta", "http://pictures.example/android/small/Hot%20Magenta/wallpaper-208086.jpg");
		imageList.put("Inchworm", "http://pictures.example/android/small/Inchworm/wallpaper-791262.jpg");
		imageList.put("Indigo", "http://pictures.example/android/small/Indigo/wallpaper-817828.jpg");
		imageList.put("Interior%20design", "http://pictures.example/android/small/Interior%20design/37.jpg");
		imageList.put("Jaguar", "http://pictures.example/android/small/Jaguar/020579020.jpg");
		imageList.put("Jaguar%20cars", "http://pictures.example/android/small/Jaguar%20cars/111.jpg");
		imageList.put("Jazzberry%20Jam", "http://pictures.example/android/small/Jazzberry%20Jam/wallpaper-824674.jpg");
		imageList.put("Jennifer%20Aniston", "http://pictures.example/android/small/Jennifer%20Aniston/550584028.jpg");
		imageList.put("Jennifer%20Love%20Hewitt", "http://pictures.example/android/small/Jennifer%20Love%20Hewitt/020608247.jpg");
		imageList.put("Jessica%20Alba", "http://pictures.example/android/small/Jessica%20Alba/9191252.jpg");
		imageList.put("Jessica%20Simpson", "http://pictures.example/android/small/Jessica%20Simpson/040622658.jpg");
		imageList.put("Johnny%20Depp", "http://pictures.example/android/small/Johnny%20Depp/510624202.jpg");
		imageList.put("Jungle%20Green", "http://pictures.example/android/small/Jungle%20Green/wallpaper-893611.jpg");
		imageList.put("Justin%20Bieber", "http://pictures.example/android/small/Justin%20Bieber/206371445.jpg");
		imageList.put("Kim%20Kardashian", "http://pictures.example/android/small/Kim%20Kardashian/204675210.jpg");
		imageList.put("Kirsten%20Dunst", "http://pictures.example/android/small/Kirsten%20Dunst/580631408.jpg");
		imageList.put("Kissing", "http://pictures.example/android/small/Kissing/803360112.jpg");
		imageList.put("Koenigsegg%20CCX", "http://pictures.example/android/small/Koenigsegg%20CCX/340639516.jpg");
		imageList.put("Kristin%20Kreuk", "http://pictures.example/android/small/Kristin%20Kreuk/040097456.jpg");
		imageList.put("Kylie%20Minogue", "http://pictures.example/android/small/Kylie%20Minogue/110643620.jpg");
		imageList.put("Lady%20Gaga", "http://pictures.example/android/small/Lady%20Gaga/24190064.jpg");
		imageList.put("Lamborghini", "http://pictures.example/android/small/Lamborghini/260662435.jpg");
		imageList.put("Landscapes", "http://pictures.example/android/small/Landscapes/020238607.jpg");
		imageList.put("Landscapes%202", "http://pictures.example/android/small/Landscapes%202/480287311.jpg");
		imageList.put("Laser%20Lemon", "http://pictures.example/android/small/Laser%20Lemon/wallpaper-800947.jpg");
		imageList.put("Lavender", "http://pictures.example/android/small/Lavender/wallpaper-58498.jpg");
		imageList.put("Lemon%20Yellow", "http://pictures.example/android/small/Lemon%20Yellow/wallpaper-949508.jpg");
		imageList.put("Leonardo%20DiCaprio", "http://pictures.example/android/small/Leonardo%20DiCaprio/560677800.jpg");
		imageList.put("Lexus", "http://pictures.example/android/small/Lexus/280111430.jpg");
		imageList.put("Lightning", "http://pictures.example/android/small/Lightning/23092713.jpg");
		imageList.put("Lindsay%20Lohan", "http://pictures.example/android/small/Lindsay%20Lohan/020679803.jpg");
		imageList.put("Lineage%202", "http://pictures.example/android/small/Lineage%202/300695215.jpg");
		imageList.put("Lion", "http://pictures.example/android/small/Lion/510705231.jpg");
		imageList.put("Looney%20Toons", "http://pictures.example/android/small/Looney%20Toons/550714040.jpg");
		imageList.put("Lord%20of%20the%20Rings", "http://pictures.example/android/small/Lord%20of%20the%20Rings/130715541.jpg");
		imageList.put("Love%20heart", "http://pictures.example/android/small/Love%20heart/08350717.jpg");
		imageList.put("Lucy-Liu", "http://pictures.example/android/small/Lucy-Liu/400725854.jpg");
		imageList.put("Macaroni%20and%20Cheese", "http://pictures.example/android/small/Macaroni%20and%20Cheese/wallpaper-423786.jpg");
		imageList.put("Madonna", "http://pictures.example/android/small/Madonna/120730258.jpg");
		imageList.put("Magenta", "http://pictures.example/android/small/Magenta/wallpaper-1000335.jpg");
		imageList.put("Magic%20Mint", "http://pictures.example/android/small/Magic%20Mint/wallpaper-467409.jpg");
		imageList.put("Mahogany", "http://pictures.example/android/small/Mahogany/wallpaper-1318291.jpg");
		imageList.put("Maize", "http://pictures.example/android/small/Maize/wallpaper-172498.jpg");
		imageList.put("Manatee", "http://pictures.example/android/small/Manatee/wallpaper-80498.jpg");
		imageList.put("Mandy%20Moore", "http://pictures.example/android/small/Mandy%20Moore/240145816.jpg");
		imageList.put("Mango%20Tango", "http://pictures.example/android/small/Mango%20Tango/wallpaper-89938.jpg");
		imageList.put("Maria%20Sharapova", "http://pictures.example/android/small/Maria%20Sharapova/420730659.jpg");
		imageList.put("Mariah%20Carey", "http://pictures.example/android/small/Mariah%20Carey/360116845.jpg");
		imageList.put("Marilyn%20Monroe", "http://pictures.example/android/small/Marilyn%20Monroe/580397518.jpg");
		imageList.put("Maroon", "http://pictures.example/android/small/Maroon/wallpaper-708711.jpg");
		imageList.put("Marvel%20and%20DC", "http://pictures.example/android/small/Marvel%20and%20DC/234139102.jpg");
		imageList.put("Mauvelous", "http://pictures.example/android/small/Mauvelous/wallpaper-1165065.jpg");
		imageList.put("Megan%20Fox", "http://pictures.example/android/small/Megan%20Fox/24.jpg");
		imageList.put("Melon", "http://pictures.example/android/small/Melon/wallpaper-972984.jpg");
		imageList.put("Midnight%20Blue", "http://pictures.example/android/small/Midnight%20Blue/wallpaper-643656.jpg");
		imageList.put("Miley%20Cyrus", "http://pictures.example/android/small/Miley%20Cyrus/614395.jpg");
		imageList.put("Mitsubishi%20Lancer%20EVO", "http://pictures.example/android/small/Mitsubishi%20Lancer%20EVO/480733501.jpg");
		imageList.put("Monica%20Bellucci", "http://pictures.example/android/small/Monica%20Bellucci/090734903.jpg");
		imageList.put("Mountain%20Meadow", "http://pictures.example/android/small/Mountain%20Meadow/wallpaper-196451.jpg");
		imageList.put("Movie", "http://pictures.example/android/small/Movie/22563739.jpg");
		// A get using the singular form of an earlier key does not find this entry, because
		// matching is exact, and a get using this key's form without the suffix returns null.
		imageList.put("Movies%202", "http://pictures.example/android/small/Movies%202/500462215.jpg");
		imageList.put("Mulberry", "http://pictures.example/android/small/Mulberry/wallpaper-98540.jpg");
		imageList.put("Naomi%20Campbell", "http://pictures.example/android/small/Naomi%20Campbell/420738806.jpg");
		imageList.put("Naruto", "http://pictures.example/android/small/Naruto/390739908.jpg");
		imageList.put("Nature", "http://pictures.example/android/small/Nature/76.jpg");
		// Like the encoded file name earlier, this one carries encoded spaces and parentheses
		// inside the name itself. It must be used as is when the URL is requested and must not be
		// encoded again.
		imageList.put("Nature%202", "http://pictures.example/android/small/Nature%202/Wallpaper%201080p%20%2865%29.jpg");
		imageList.put("Nature%20detail%203", "http://pictures.example/android/small/Nature%20detail%203/220502316.jpg");
		imageList.put("Nature%20detail%204", "http://pictures.example/android/small/Nature%20detail%204/570547630.jpg");
		imageList.put("Nature%20water", "http://pictures.example/android/small/Nature%20water/37.jpg");
		imageList.put("Navy%20Blue", "http://pictures.example/android/small/Navy%20Blue/wallpaper-389927.jpg");
		imageList.put("Need%20for%20Speed", "http://pictures.example/android/small/Need%20for%20Speed/040751722.jpg");
		imageList.put("Neon%20Carrot", "http://pictures.example/android/small/Neon%20Carrot/wallpaper-973747.jpg");
		imageList.put("Neon%20Style", "http://pictures.example/android/small/Neon%20Style/000125835.jpg");
		imageList.put("NFS%20Prostreet", "http://pictures.example/android/small/NFS%20Prostreet/330127959.jpg");
		imageList.put("NFS%20Undercover", "http://pictures.example/android/small/NFS%20Undercover/270130102.jpg");
		imageList.put("Nissan", "http://pictures.example/android/small/Nissan/360754225.jpg");
		imageList.put("Olive%20Green", "http://pictures.example/android/small/Olive%20Green/wallpaper-1313374.jpg");
		imageList.put("Orange", "http://pictures.example/android/small/Orange/wallpaper-369174.jpg");
		imageList.put("Orange%20Red", "http://pictures.example/android/small/Orange%20Red/wallpaper-1086390.jpg");
		imageList.put("Orange%20Yellow", "http://pictures.example/android/small/Orange%20Yellow/wallpaper-540727.jpg");
		imageList.put("Orchid", "http://pictures.example/android/small/Orchid/wallpaper-927145.jpg");
		imageList.put("Orlando%20Bloom", "http://pictures.example/android/small/Orlando%20Bloom/380759331.jpg");
		imageList.put("Outer%20Space", "http://pictures.example/android/small/Outer%20Space/wallpaper-982263.jpg");
		imageList.put("Outrageous%20Orange", "http://pictures.example/android/small/Outrageous%20Orange/wallpaper-1233861.jpg");
		imageList.put("Pacific%20Blue", "http://pictures.example/android/small/Pacific%20Blue/wallpaper-1278660.jpg");
		imageList.put("Pagani%20Zonda", "http://pictures.example/android/small/Pagani%20Zonda/080760132.jpg");
		imageList.put("Pamela%20Anderson", "http://pictures.example/android/small/Pamela%20Anderson/230155630.jpg");
		imageList.put("Panda", "http://pictures.example/android/small/Panda/22490218.jpg");
		imageList.put("Patterns", "http://pictures.example/android/small/Patterns/283431119.jpg");
		imageList.put("Peach", "http://pictures.example/android/small/Peach/wallpaper-439348.jpg");
		imageList.put("Peacock", "http://pictures.example/android/small/Peacock/220765039.jpg");
		imageList.put("Penelope%20Cruz", "http://pictures.example/android/small/Penelope%20Cruz/590767542.jpg");
		imageList.put("Periwinkle", "http://pictures.example/android/small/Periwinkle/wallpaper-163230.jpg");
		imageList.put("Piggy%20Pink", "http://pictures.example/android/small/Piggy%20Pink/wallpaper-41233.jpg");
		imageList.put("Pine%20Green", "http://pictures.example/android/small/Pine%20Green/wallpaper-669194.jpg");
		imageList.put("Pink", "http://pictures.example/android/small/Pink/350775249.jpg");
		imageList.put("Pink%20Flamingo", "http://pictures.example/android/small/Pink%20Flamingo/wallpaper-813587.jpg");
		imageList.put("Pink%20Sherbert", "http://pictures.example/android/small/Pink%20Sherbert/wallpaper-1243375.jpg");
		imageList.put("Pirates%20of%20the%20Carribean", "http://pictures.example/android/small/Pirates%20of%20the%20Carribean/320779753.jpg");
		imageList.put("Pizza", "http://pictures.example/android/small/Pizza/060133311.jpg");
		imageList.put("Plum", "http://pictures.example/android/small/Plum/wallpaper-60516.jpg");
		imageList.put("Polar%20bear", "http://pictures.example/android/small/Polar%20bear/090784600.jpg");
		imageList.put("Porsche", "http://pictures.example/android/small/Porsche/120790507.jpg");
		imageList.put("Prince%20of%20Persia", "http://pictures.example/android/small/Prince%20of%20Persia/000798022.jpg");
		imageList.put("Purple%20Heart", "http://pictures.example/android/small/Purple%20Heart/wallpaper-290481.jpg");
		// %27 encodes an apostrophe, and it appears in both the key and the folder. A caller
		// building this key from readable text must encode the apostrophe as %27 and each space as
		// %20 to match.
		imageList.put("Purple%20Mountain%27s%20Majesty", "http://pictures.example/android/small/Purple%20Mountain%27s%20Majesty/wallpaper-103259.jpg");
		imageList.put("Purple%20Pizzazz", "http://pictures.example/android/small/Purple%20Pizzazz/wallpaper-432645.jpg");
		imageList.put("Radical%20Red", "http://pictures.example/android/small/Radical%20Red/wallpaper-366559.jpg");
		imageList.put("Rainbow", "http://pictures.example/android/small/Rainbow/23095414.jpg");
		imageList.put("Raw%20Sienna", "http://pictures.example/android/small/Raw%20Sienna/wallpaper-778662.jpg");
		imageList.put("Raw%20Umber", "http://pictures.example/android/small/Raw%20Umber/wallpaper-45610.jpg");
		imageList.put("Razzle%20Dazzle%20Rose", "http://pictures.example/android/small/Razzle%20Dazzle%20Rose/wallpaper-263279.jpg");
		imageList.put("Razzmatazz", "http://pictures.example/android/small/Razzmatazz/wallpaper-1211406.jpg");
		imageList.put("Red", "http://pictures.example/android/small/Red/wallpaper-60460.jpg");
		imageList.put("Red%20Orange", "http://pictures.example/android/small/Red%20Orange/wallpaper-788923.jpg");
		imageList.put("Red%20Violet", "http://pictures.example/android/small/Red%20Violet/wallpaper-1211132.jpg");
		imageList.put("Rhino", "http://pictures.example/android/small/Rhino/230805446.jpg");
		imageList.put("Rihanna", "http://pictures.example/android/small/Rihanna/390135317.jpg");
		imageList.put("Robert%20Pattinson", "http://pictures.example/android/small/Robert%20Pattinson/510813959.jpg");
		// The apostrophe here is encoded in the middle of a word, so the key holds %27 followed
		// directly by a letter, with no space between them.
		imageList.put("Robin%27s%20Egg%20Blue", "http://pictures.example/android/small/Robin%27s%20Egg%20Blue/wallpaper-499654.jpg");
		imageList.put("Rolls-Royce", "http://pictures.example/android/small/Rolls-Royce/200816503.jpg");
		imageList.put("Royal%20Purple", "http://pictures.example/android/small/Royal%20Purple/wallpaper-980265.jpg");
		imageList.put("Salmon", "http://pictures.example/android/small/Salmon/wallpaper-640161.jpg");
		imageList.put("Sarah%20Jessica%20Parker", "http://pictures.example/android/small/Sarah%20Jessica%20Parker/550819305.jpg");
		imageList.put("Scarlet", "http://pictures.example/android/small/Scarlet/wallpaper-572939.jpg");
		imageList.put("Scarlett%20Johansson", "http://pictures.example/android/small/Scarlett%20Johansson/180174900.jpg");
		imageList.put("Scooby-Doo", "http://pictures.example/android/small/Scooby-Doo/320820306.jpg");
		// Here %27 closes a word and %20 follows at once. Both must appear in this order, exactly
		// as written, for the lookup to match.
		imageList.put("Screamin%27%20Green", "http://pictures.example/android/small/Screamin%27%20Green/wallpaper-788790.jpg");
		imageList.put("Sea%20Green", "http://pictures.example/android/small/Sea%20Green/wallpaper-166993.jpg");
		imageList.put("Seat", "http://pictures.example/android/small/Seat/010836929.jpg");
		imageList.put("Selena%20Gomez", "http://pictures.example/android/small/Selena%20Gomez/490577700.jpg");
		imageList.put("Sepia", "http://pictures.example/android/small/Sepia/wallpaper-161857.jpg");
		imageList.put("Shadow", "http://pictures.example/android/small/Shadow/wallpaper-469699.jpg");
		imageList.put("Shakira", "http://pictures.example/android/small/Shakira/040860959.jpg");
		imageList.put("Shamrock", "http://pictures.example/android/small/Shamrock/wallpaper-103832.jpg");
		imageList.put("Shocking%20Pink", "http://pictures.example/android/small/Shocking%20Pink/wallpaper-48426.jpg");
		imageList.put("Silver", "http://pictures.example/android/small/Silver/wallpaper-49059.jpg");
		imageList.put("Sky%20Blue", "http://pictures.example/android/small/Sky%20Blue/wallpaper-470055.jpg");
		imageList.put("Snakes", "http://pictures.example/android/small/Snakes/460870612.jpg");
		imageList.put("Soccer", "http://pictures.example/android/small/Soccer/580994648.jpg");
		imageList.put("Space", "http://pictures.example/android/small/Space/37.jpg");
		imageList.put("Spring%20Green", "http://pictures.example/android/small/Spring%20Green/wallpaper-253545.jpg");
		imageList.put("St%20Valentine", "http://pictures.example/android/small/St%20Valentine/10342718.jpg");
		imageList.put("Star%20Wars%201", "http://pictures.example/android/small/Star%20Wars%201/108414371.jpg");
		// File names in this numbered pair differ in length. The length and content of a file name
		// have no effect on the map, which stores it only as part of the value string.
		imageList.put("Star%20Wars%202", "http://pictures.example/android/small/Star%20Wars%202/1522831425.jpg");
		imageList.put("Starcraft", "http://pictures.example/android/small/Starcraft/160139528.jpg");
		imageList.put("Storms", "http://pictures.example/android/small/Storms/360142935.jpg");
		imageList.put("Sunglow", "http://pictures.example/android/small/Sunglow/wallpaper-98605.jpg");
		imageList.put("Sunset%20Orange", "http://pictures.example/android/small/Sunset%20Orange/wallpaper-888849.jpg");
		imageList.put("Tan", "http://pictures.example/android/small/Tan/wallpaper-918382.jpg");
		imageList.put("Tatoo", "http://pictures.example/android/small/Tatoo/440143135.jpg");
		imageList.put("Teal%20Blue", "http://pictures.example/android/small/Teal%20Blue/wallpaper-150314.jpg");
		imageList.put("Tennis", "http://pictures.example/android/small/Tennis/020901112.jpg");
		imageList.put("The%20Simpsons", "http://pictures.example/android/small/The%20Simpsons/130902815.jpg");
		imageList.put("The%20Sims", "http://pictures.example/android/small/The%20Sims/560908420.jpg");
		imageList.put("Thistle", "http://pictures.example/android/small/Thistle/wallpaper-312.jpg");
		imageList.put("Tickle%20Me%20Pink", "http://pictures.example/android/small/Tickle%20Me%20Pink/wallpaper-927145.jpg");
		imageList.put("Tiger", "http://pictures.example/android/small/Tiger/280912525.jpg");
		imageList.put("Timberwolf", "http://pictures.example/android/small/Timberwolf/wallpaper-23169.jpg");
		imageList.put("Titanic", "http://pictures.example/android/small/Titanic/130917438.jpg");
		imageList.put("Tom%20and%20Jerry", "http://pictures.example/android/small/Tom%20and%20Jerry/350918739.jpg");
		imageList.put("Top%20Gear", "http://pictures.example/android/small/Top%20Gear/190921543.jpg");
		imageList.put("Transformers", "http://pictures.example/android/small/Transformers/23232856.jpg");
		imageList.put("Travel", "http://pictures.example/android/small/Travel/360199323.jpg");
		imageList.put("Trees", "http://pictures.example/android/small/Trees/208778011.jpg");
		imageList.put("Tron", "http://pictures.example/android/small/Tron/230925150.jpg");
		imageList.put("Tropical%20Rain%20Forest", "http://pictures.example/android/small/Tropical%20Rain%20Forest/wallpaper-898237.jpg");
		imageList.put("Troy", "http://pictures.example/android/small/Troy/400927353.jpg");
		imageList.put("Tucan", "http://pictures.example/android/small/Tucan/080931659.jpg");
		imageList.put("Tumbleweed", "http://pictures.example/android/small/Tumbleweed/wallpaper-33735.jpg");
		imageList.put("Turquoise%20Blue", "http://pictures.example/android/small/Turquoise%20Blue/wallpaper-28055.jpg");
		// A lowercase two-letter key. Like the other lowercase entries, it is found only by a
		// lookup in exactly this case.
		imageList.put("tv", "http://pictures.example/android/small/tv/560187121.jpg");
		imageList.put("Twilight", "http://pictures.example/android/small/Twilight/210211540.jpg");
		imageList.put("Underwater", "http://pictures.example/android/small/Underwater/23122359.jpg");
		imageList.put("Unmellow%20Yellow", "http://pictures.example/android/small/Unmellow%20Yellow/wallpaper-584813.jpg");
		// These three keys differ only in their last encoded digit and are independent entries.
		// The map keeps no grouping, so a caller wanting the whole series must scan keySet and
		// filter it, in hash order.
		imageList.put("US%20XX%20Century%201", "http://pictures.example/android/small/US%20XX%20Century%201/3355211692.jpg");
		imageList.put("US%20XX%20Century%202", "http://pictures.example/android/small/US%20XX%20Century%202/5698122020.jpg");
		// This file name has eleven digits, more than Integer.MAX_VALUE (2147483647) can hold. The
		// map keeps it as text, so that size has no effect here.
		imageList.put("US%20XX%20Century%203", "http://pictures.example/android/small/US%20XX%20Century%203/22356942779.jpg");
		imageList.put("Variety", "http://pictures.example/android/small/Variety/330618754.jpg");
		imageList.put("Variety%202", "http://pictures.example/android/small/Variety%202/450639351.jpg");
		imageList.put("Victoria%20Beckham", "http://pictures.example/android/small/Victoria%20Beckham/480229116.jpg");
		// %28 and %29 encode the parentheses around the second word. A lookup must include both
		// encoded parentheses and the %20 before them, or it returns null.
		imageList.put("Violet%20%28Purple%29", "http://pictures.example/android/small/Violet%20%28Purple%29/wallpaper-10945.jpg");
		imageList.put("Violet%20Blue", "http://pictures.example/android/small/Violet%20Blue/wallpaper-987420.jpg");
		imageList.put("Violet%20Red", "http://pictures.example/android/small/Violet%20Red/wallpaper-575959.jpg");
		imageList.put("Vivid%20Tangerine", "http://pictures.example/android/small/Vivid%20Tangerine/wallpaper-289322.jpg");
		imageList.put("Vivid%20Violet", "http://pictures.example/android/small/Vivid%20Violet/wallpaper-1165236.jpg");
		imageList.put("Volkswagen", "http://pictures.example/android/small/Volkswagen/280932701.jpg");
		imageList.put("Volvo", "http://pictures.example/android/small/Volvo/380951526.jpg");
		imageList.put("Waterfalls", "http://pictures.example/android/small/Waterfalls/580238233.jpg");
		imageList.put("White", "http://pictures.example/android/small/White/wallpaper-989065.jpg");
		imageList.put("Wild%20Blue%20Yonder", "http://pictures.example/android/small/Wild%20Blue%20Yonder/wallpaper-678021.jpg");
		imageList.put("Wild%20Strawberry", "http://pictures.example/android/small/Wild%20Strawberry/wallpaper-22346.jpg");
		imageList.put("Wild%20Watermelon", "http://pictures.example/android/small/Wild%20Watermelon/wallpaper-881672.jpg");
		imageList.put("Will%20Smith", "http://pictures.example/android/small/Will%20Smith/430964648.jpg");
		imageList.put("Winter", "http://pictures.example/android/small/Winter/391918121.jpg");
		imageList.put("Wisteria", "http://pictures.example/android/small/Wisteria/wallpaper-445983.jpg");
		imageList.put("Wolves", "http://pictures.example/android/small/Wolves/23074124.jpg");
		// Another lowercase numbered series. Its keys match only in lowercase, just like the
		// earlier lowercase series.
		imageList.put("wonderful%201", "http://pictures.example/android/small/wonderful%201/540579827.jpg");
		imageList.put("wonderful%202", "http://pictures.example/android/small/wonderful%202/220625434.jpg");
		imageList.put("wonderful%203", "http://pictures.example/android/small/wonderful%203/220685524.jpg");
		imageList.put("wonderful%204", "http://pictures.example/android/small/wonderful%204/420736137.jpg");
		imageList.put("World%20of%20Warcraft", "http://pictures.example/android/small/World%20of%20Warcraft/300972704.jpg");
		imageList.put("World%20War%20II", "http://pictures.example/android/small/World%20War%20II/570242442.jpg");
		imageList.put("Yellow", "http://pictures.example/android/small/Yellow/wallpaper-126638.jpg");
		imageList.put("Yellow%20Green", "http://pictures.example/android/small/Yellow%20Green/wallpaper-1154740.jpg");
		imageList.put("Yellow%20Orange", "http://pictures.example/android/small/Yellow%20Orange/wallpaper-744343.jpg");
		imageList.put("Zebra", "http://pictures.example/android/small/Zebra/560984432.jpg");
		// With this final put the map holds one entry per distinct key. If a later edit repeated a
		// key anywhere above, HashMap.put would replace the earlier value, the count would fall by
		// one and only the last URL for that key would survive.
		imageList.put("Zodiac", "http://pictures.example/android/small/Zodiac/140262301.jpg");

		// Hands the caller the only reference to the new map, since the method keeps no copy.
		// HashMap is not synchronized, so a caller sharing the result across threads while any
		// thread writes to it must synchronize access itself.
		return imageList;
	}

}
