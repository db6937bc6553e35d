victory
- Duration -
lowMin: 1500.0
- Options -
continuous: false
- Image Paths -
star

victory1
- Duration -
lowMin: 1500.0
- Options -
continuous: false
- Image Paths -
star
